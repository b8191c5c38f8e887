/*
 * Passes a list of step labels to a StepView through one static call.
 */
package com.norvelio.eeim.util;

import com.githang.stepview.StepView;

import java.util.List;

public class StepViewUtil {

    public static void initStepView(StepView sv, List<String> stepList) {
        sv.setSteps(stepList);
    }
}
