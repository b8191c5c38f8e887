/*
 * Styles an MPAndroidChart BarChart and builds its bar data and x labels from DayElectricityModel
 * lists. The constructor sets all styling once. getDataSet and getXAxisValues must receive the
 * same list, because bar i is matched to label i by position. The single-list getDataSet colours
 * the highest bar red, the lowest green and the rest white.
 */
package com.norvelio.eeim.view;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.norvelio.eeim.model.DayElectricityModel;
import com.norvelio.eeim.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class BarChart3s {


	/**
	 * Applies a dark background, white axis text, no right axis, a hidden legend, a 1000 ms Y
	 * animation and a "no data" message.
	 */
	public BarChart3s(BarChart mChart){
		mChart.setDescription("");
		mChart.setBackgroundColor(0xFF1E304C);
        mChart.animateY(1000);

		mChart.setDrawBorders(false);

		mChart.setTouchEnabled(true);
		mChart.setDragEnabled(true);
		mChart.setScaleEnabled(true);


		mChart.setGridBackgroundColor(Color.TRANSPARENT);
		mChart.setBorderWidth(0.0f);
		mChart.setBorderColor(Color.TRANSPARENT);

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

		xAxis.setAxisLineColor(Color.TRANSPARENT);
		xAxis.setDrawAxisLine(false);
		xAxis.setDrawGridLines(false);
		xAxis.setSpaceBetweenLabels(2);
		xAxis.setTextColor(Color.WHITE);


		YAxis leftAxis = mChart.getAxisLeft();
		leftAxis.setTextColor(Color.WHITE);
		leftAxis.setAxisLineColor(Color.TRANSPARENT);
		leftAxis.setGridColor(0xfff3f3f3);
		leftAxis.setAxisLineWidth(5);
		// Leaves 20 percent headroom above the tallest bar.
		leftAxis.setSpaceTop(20);

		mChart.setNoDataText("暂无数据");//没有数据时显示的文字
		mChart.setNoDataTextDescription("暂无数据");
		mChart.invalidate();

	}

	public ArrayList<BarDataSet> getDataSet(List<DayElectricityModel> models) {
		ArrayList<BarEntry> valueSet1 = new ArrayList<>();
		for (int i = 0; i < models.size(); i++) {
			DayElectricityModel model=models.get(i);
			// The x index i links each bar to the label at position i.
			BarEntry v1e1 = new BarEntry((float) model.get总电能(), i);
			valueSet1.add(v1e1);
		}

		BarDataSet barDataSet1 = new BarDataSet(valueSet1, "数据1注解");
		barDataSet1.setDrawValues(false);
		List<Integer> colors=getColors(models);
		// getColors returns null only for an empty list, in which case the data set keeps its
		// default colour.
		if (colors!=null)
		barDataSet1.setColors(colors);
		barDataSet1.setBarShadowColor(Color.parseColor("#01000000"));

		ArrayList<BarDataSet> dataSets = new ArrayList<>();
		dataSets.add(barDataSet1); // add the datasets

		return dataSets;
	}
	private List<Integer> getColors(List<DayElectricityModel> models){
		if (models==null||models.size()==0){
			return null;
		}
		List<Double> datalist=new ArrayList<>();
		for (DayElectricityModel model:models){
			datalist.add(model.get总电能());
		}
		// Index 0 of the result is read as the maximum and index 1 as the minimum.
		double[] doubles= MathUtil.getMaxAndMin(datalist);
		double max=doubles[0];
		double min=doubles[1];
		List<Integer> colors=new ArrayList<>();
		for (DayElectricityModel model:models){
			// The max test runs first, so when all values are equal, as in [5,5,5], every bar is
			// red. Ties at the max or min all get that colour.
			if (model.get总电能()==max){
				colors.add(Color.parseColor("#FF0000"));
			}else if (model.get总电能()==min){
				colors.add(Color.parseColor("#00FF00"));
			}else {
				colors.add(Color.parseColor("#FFFFFF"));
			}
		}

		return colors;
	}
	public ArrayList<String> getXAxisValues(List<DayElectricityModel> models) {
		ArrayList<String> xAxis = new ArrayList<>();
		for (DayElectricityModel model:models){
			xAxis.add(String.valueOf(model.get时间()));
		}
		return xAxis;
	}

	/**
	 * Two-series variant. The second set is added only when list2 is non-null. Color.parseColor
	 * throws IllegalArgumentException on an unparseable colour string.
	 */
	public ArrayList<BarDataSet> getDataSet(List<BarEntry> list1,List<BarEntry> list2,String lableName1,String lableName2,String color1,String color2) {
		ArrayList<BarDataSet> dataSets = new ArrayList<>();
		BarDataSet barDataSet1 = new BarDataSet(list1, lableName1);
		barDataSet1.setColor(Color.parseColor(color1));
		barDataSet1.setBarShadowColor(Color.parseColor("#01000000"));
		dataSets.add(barDataSet1); // add the datasets



		if(list2!=null) {
			BarDataSet barDataSet2 = new BarDataSet(list2, lableName2);

			barDataSet2.setColor(Color.parseColor(color2));
			barDataSet2.setBarShadowColor(Color.parseColor("#01000000"));
			dataSets.add(barDataSet2); // add the datasets
		}
		return dataSets;
	}

}
