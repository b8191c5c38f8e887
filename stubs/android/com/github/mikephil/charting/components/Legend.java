// Stand-in for com.github.mikephil.charting.components.Legend (chart library 2.x): where and how the chart lists its sets (sizes in dp).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Each enum here holds only some of the library's constants; the library's LegendPosition and
     * LegendForm, for example, offer more placements and a circle form.
     */
    public enum LegendPosition { BELOW_CHART_LEFT, BELOW_CHART_CENTER, LEFT_OF_CHART, ABOVE_CHART_RIGHT }

    public enum LegendForm { SQUARE, LINE }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f, formToTextSpace = 6f, xEntrySpace = 6f, yEntrySpace = 0f;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;

    public void setPosition(LegendPosition p) { position = p; }

    public LegendPosition getPosition() { return position; }

    public void setForm(LegendForm f) { form = f; }

    public LegendForm getForm() { return form; }

    public void setFormSize(float s) { formSize = s; }

    public float getFormSize() { return formSize; }

    public void setFormToTextSpace(float s) { formToTextSpace = s; }

    public float getFormToTextSpace() { return formToTextSpace; }

    public void setXEntrySpace(float s) { xEntrySpace = s; }

    public float getXEntrySpace() { return xEntrySpace; }

    public void setYEntrySpace(float s) { yEntrySpace = s; }

    public float getYEntrySpace() { return yEntrySpace; }

    /**
     * The alignment, orientation and drawInside setters only store their value and have no
     * getters, so nothing can act on them, whereas the library uses them to place the legend.
     */
    public void setVerticalAlignment(LegendVerticalAlignment a) { verticalAlignment = a; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontalAlignment = a; }

    public void setOrientation(LegendOrientation o) { orientation = o; }

    public void setDrawInside(boolean b) { drawInside = b; }
}
