/*
 * Styles an MPAndroidChart LineChart and builds line data and x labels from MonthElectricityModel
 * lists. Point i gets x index i, so labels from getXAxisValues line up with points by position.
 * The single-list getDataSet colours each point's circle red for the highest value, green for the
 * lowest and white otherwise. The two-list variant takes prepared Entry lists and explicit colours
 * instead.
 */
package com.norvelio.eeim.view;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.norvelio.eeim.model.MonthElectricityModel;
import com.norvelio.eeim.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class LineChart3s {
	/**
	 * Draws a light border and axis lines on a dark background. The left axis shows no grid lines
	 * and uses LargeValueFormatter to abbreviate large values.
	 */
	public LineChart3s(LineChart mChart) {
		mChart.setDescription("");
		mChart.setBackgroundColor(0xff1E304C);
		mChart.animateY(1000);

		mChart.setDrawBorders(true);

		mChart.setTouchEnabled(true);
		mChart.setDragEnabled(true);
		mChart.setScaleEnabled(true);


		mChart.setGridBackgroundColor(Color.TRANSPARENT);
		mChart.setBorderWidth(0.0f);
		mChart.setBorderColor(0xfff5f5f5);

		// scaling can now only be done on x- and y-axis separately
		mChart.setPinchZoom(false);

		mChart.getAxisRight().setEnabled(false);

		mChart.getAxisLeft().setEnabled(true);

		Legend mLegend = mChart.getLegend();
		mLegend.setForm(Legend.LegendForm.SQUARE);
		mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
		mLegend.setFormSize(4);
		mLegend.setEnabled(false);

		XAxis xAxis = mChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

		xAxis.setAxisLineColor(0xfff5f5f5);
		xAxis.setSpaceBetweenLabels(2);
		xAxis.setGridColor(0xfff5f5f5);
		xAxis.setTextColor(Color.WHITE);


		YAxis leftAxis = mChart.getAxisLeft();
		leftAxis.setAxisLineColor(0xfff5f5f5);
		leftAxis.setDrawGridLines(false);
		leftAxis.setGridColor(0xfff5f5f5);
		leftAxis.setTextColor(Color.WHITE);
		leftAxis.setValueFormatter(new LargeValueFormatter());
		leftAxis.setSpaceTop(20);

		mChart.invalidate();

	}

	public ArrayList<LineDataSet> getDataSet(String underLineColor1,List<MonthElectricityModel> models) {
		ArrayList<Entry> valueSet1 = new ArrayList<>();
		for (int i = 0; i < models.size(); i++) {
			MonthElectricityModel model=models.get(i);
		  // The index i is the x position that ties this point to label i.
		  Entry v1e1= new  Entry((float)model.get总电能(),i);
			valueSet1.add(v1e1);
		}

		LineDataSet barDataSet1 = new LineDataSet(valueSet1, "数据1注解");
		barDataSet1.setColor(Color.parseColor("#45a2ff"));
		// With a single point the max equals the min, so getColors would mark it red. This branch
		// makes it white instead.
		if (models.size()>1){
			List<Integer> colors=getColors(models);
			barDataSet1.setCircleColors(colors);
		}else {
			barDataSet1.setCircleColor(Color.parseColor("#FFFFFF"));
		}
		barDataSet1.setCircleSize(3);
		barDataSet1.setCircleColorHole(Color.parseColor("#ffffff"));
		barDataSet1.setDrawValues(false);
		barDataSet1.setFillColor(Color.parseColor(underLineColor1));
		ArrayList<LineDataSet> dataSets = new ArrayList<>();
		dataSets.add(barDataSet1); // add the datasets

		return dataSets;
	}
	/**
	 * Called only with more than one model. No empty-list check is done here.
	 */
	private List<Integer> getColors(List<MonthElectricityModel> models){

		List<Double> datalist=new ArrayList<>();
		for (MonthElectricityModel model:models){
			datalist.add(model.get总电能());
		}
		double[] doubles= MathUtil.getMaxAndMin(datalist);
		double max=doubles[0];
		double mix=doubles[1];
		List<Integer> colors=new ArrayList<>();
		for (MonthElectricityModel model:models){
			// The max test comes first, so values that are all equal all come out red.
			if (model.get总电能()==max){
				colors.add(Color.parseColor("#FF0000"));
			}else if (model.get总电能()==mix){
				colors.add(Color.parseColor("#00FF00"));
			}else {
				colors.add(Color.parseColor("#FFFFFF"));
			}
		}

		return colors;
	}
	/**
	 * Concatenating with "" turns each time value into its string form.
	 */
	public ArrayList<String> getXAxisValues(List<MonthElectricityModel> models) {
		ArrayList<String> xAxis = new ArrayList<>();
		for (MonthElectricityModel model : models){
			xAxis.add(""+model.get时间());
		}
		return xAxis;
	}
	/**
	 * Circle colours match each line colour. Filling is set from drawFillColor only when list2 is
	 * non-null. A lone first series keeps the data set's default fill setting.
	 */
	public ArrayList<LineDataSet> getDataSet(boolean drawFillColor, List<Entry> list1, List<Entry> list2, String outLineColor1, String outLineColor2,String underLineColor1,String underLineColor2) {
		ArrayList<LineDataSet> dataSets = new ArrayList<>();
		LineDataSet barDataSet1 = new LineDataSet(list1, "数据1注解");
		barDataSet1.setColor(Color.parseColor(outLineColor1));
		barDataSet1.setCircleColor(Color.parseColor(outLineColor1));
		barDataSet1.setCircleSize(3);
		barDataSet1.setCircleColorHole(Color.parseColor("#ffffff"));
		barDataSet1.setFillColor(Color.parseColor(underLineColor1));
		dataSets.add(barDataSet1); // add the datasets


		if(list2!=null) {
			LineDataSet barDataSet2 = new LineDataSet(list2, "数据2注解");
			barDataSet2.setColor(Color.parseColor(outLineColor2));
			barDataSet2.setCircleColor(Color.parseColor(outLineColor2));
			barDataSet2.setCircleSize(3);
			barDataSet2.setCircleColorHole(Color.parseColor("#ffffff"));
			barDataSet2.setFillColor(Color.parseColor(underLineColor2));

			barDataSet1.setDrawFilled(drawFillColor);
			barDataSet2.setDrawFilled(drawFillColor);
			dataSets.add(barDataSet2); // add the datasets
		}

		return dataSets;
	}

}
