package com.norvelio.eeim.util;

import java.util.List;

/**
 * 描述：数值计算
 */
public class MathUtil {

    /** returns {max, min} of a non-empty list */
    public static double[] getMaxAndMin(List<Double> list) {
        double max = list.get(0), min = list.get(0);
        for (double d : list) {
            max = Math.max(max, d);
            min = Math.min(min, d);
        }
        return new double[]{max, min};
    }
}
