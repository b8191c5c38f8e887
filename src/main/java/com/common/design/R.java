package com.common.design;

public final class R {
    public static final class attr {
        public static final int checkBoxHeight=2130772186;
        public static final int checkBoxWidth=2130772185;
        public static final int colorChecked=2130772182;
        public static final int colorTick=2130772181;
        public static final int colorUnchecked=2130772183;
        public static final int colorUncheckedStroke=2130772184;
        public static final int duration=2130772178;
        public static final int middlePadding=2130772177;
        public static final int radius=2130772180;
        public static final int shape=2130772187;
        public static final int strokeWidth=2130772179;
        public static final int text=2130772174;
        public static final int textColor=2130772175;
        public static final int textSize=2130772176;
    }
    public static final class anim {
        public static final int material_dialog_in_anim=2131034131;
        public static final int material_dialog_out_anim=2131034132;
    }
    public static final class color {
        public static final int black_de=2131623952;
        public static final int card_shadow=2131623963;
        public static final int colorPrimary=2131623970;
    }
    public static final class dimen {
        public static final int action_button_height=2131361877;
        public static final int action_button_min_width=2131361878;
        public static final int action_button_padding_horizontal=2131361879;
        public static final int action_button_text_size=2131361880;
        public static final int content_title_paddingLeft=2131361892;
    }
    public static final class drawable {
        public static final int bg_button_normal=2130837593;
        public static final int bg_button_pressed=2130837594;
        public static final int button=2130837598;
        public static final int material_card=2130837655;
    }
    public static final class id {
        public static final int btn_negative=2131690218;
        public static final int btn_neutral=2131690219;
        public static final int btn_positive=2131690220;
        public static final int circle=2131689563;
        public static final int ll_bottom_layout=2131690217;
        public static final int ll_content_layout=2131690215;
        public static final int ll_material_layout=2131690214;
        public static final int square=2131689564;
        public static final int text=2131690221;
        public static final int tv_message=2131690216;
        public static final int tv_title=2131689753;
    }
    public static final class layout {
        public static final int checkbox=2130968626;
        public static final int material_dialog_layout=2130968735;
        public static final int material_dialog_list_item_layout=2130968736;
        public static final int material_dialog_listview_layout=2130968737;
    }
    public static final class string {
        public static final int app_name=2131296292;
        public static final int cancel=2131296298;
        public static final int confirm=2131296300;
    }
    public static final class style {
        public static final int ActionButton=2131427483;
        public static final int MaterialDialogAnimation=2131427554;
        public static final int MaterialDialogStyle=2131427555;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a CheckBox.
         */
        public static final int[] CheckBox = {
            2130772174, 2130772175, 2130772176, 2130772177,
            2130772178, 2130772179, 2130772180, 2130772181,
            2130772182, 2130772183, 2130772184, 2130772185,
            2130772186, 2130772187
        };
        public static final int CheckBox_checkBoxHeight = 12;
        public static final int CheckBox_checkBoxWidth = 11;
        public static final int CheckBox_colorChecked = 8;
        public static final int CheckBox_colorTick = 7;
        public static final int CheckBox_colorUnchecked = 9;
        public static final int CheckBox_colorUncheckedStroke = 10;
        public static final int CheckBox_duration = 4;
        public static final int CheckBox_middlePadding = 3;
        public static final int CheckBox_radius = 6;
        public static final int CheckBox_shape = 13;
        public static final int CheckBox_strokeWidth = 5;
        public static final int CheckBox_text = 0;
        public static final int CheckBox_textColor = 1;
        public static final int CheckBox_textSize = 2;
    };
}
