package com.githang.stepview;

public final class R {
    public static final class attr {
        public static final int svCircleColor=2130772370;
        public static final int svDrawablePadding=2130772377;
        public static final int svFillRadius=2130772373;
        public static final int svLineWidth=2130772375;
        public static final int svSelectedColor=2130772372;
        public static final int svStrokeWidth=2130772374;
        public static final int svTextColor=2130772371;
        public static final int svTextSize=2130772376;
    }
    public static final class style {
        public static final int StepView=2131427564;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a StepView.
         */
        public static final int[] StepView = {
            2130772370, 2130772371, 2130772372, 2130772373,
            2130772374, 2130772375, 2130772376, 2130772377
        };
        public static final int StepView_svCircleColor = 0;
        public static final int StepView_svDrawablePadding = 7;
        public static final int StepView_svFillRadius = 3;
        public static final int StepView_svLineWidth = 5;
        public static final int StepView_svSelectedColor = 2;
        public static final int StepView_svStrokeWidth = 4;
        public static final int StepView_svTextColor = 1;
        public static final int StepView_svTextSize = 6;
    };
}
