// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (chart library 2.x): the drawing area, handed to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
