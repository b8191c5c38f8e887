/*
 * Renders a number as a row of digit images inside a ViewGroup: each call clears the container,
 * then adds one ImageView per character, in order, using the matching num_0 to num_9 drawable.
 * Overloads accept an Integer or a String; a null value leaves the container empty.
 */
package com.norvelio.eeim.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvelio.eeim.R;

/**
 * 利用图片显示数据
 */

public class MyViewUtil {

    public static void creataNumImg(Context context, Integer num, ViewGroup canvas) {
        // Clearing first makes repeated calls replace the shown number rather than append to it.
        canvas.removeAllViews();
        if (num != null){
            String str = String.valueOf(num);
            char[] chars = str.toCharArray();
            // Characters come from the decimal string form, so 305 adds num_3, num_0, num_5 left
            // to right.
            for (char C :  chars){
                String s = String.valueOf(C);
                int pic = 0;
                if ("0".equals(s)){
                    pic = R.drawable.num_0;
                }else if ("1".equals(s)){
                    pic = R.drawable.num_1;
                }else if ("2".equals(s)){
                    pic = R.drawable.num_2;
                }else if ("3".equals(s)){
                    pic =R.drawable.num_3;
                }else if ("4".equals(s)){
                    pic = R.drawable.num_4;
                }else if ("5".equals(s)){
                    pic = R.drawable.num_5;
                }else if ("6".equals(s)){
                    pic = R.drawable.num_6;
                }else if ("7".equals(s)){
                    pic = R.drawable.num_7;
                }else if ("8".equals(s)){
                    pic = R.drawable.num_8;
                }else if ("9".equals(s)){
                    pic = R.drawable.num_9;
                }else{
                    // Any non-digit, such as the minus sign of -7, falls back to num_0, so -7
                    // displays as num_0 then num_7.
                    pic = R.drawable.num_0;
                }
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(pic);
                // addView without layout params uses the container's defaults, so the container's
                // own type decides how the images are arranged.
                canvas.addView(imageView);
            }
        }
    }

    public static void creataNumImg(Context context, String num, ViewGroup canvas) {
        canvas.removeAllViews();
        if (num != null){
            // For a String this just yields num itself.
            String str = String.valueOf(num);
            char[] chars = str.toCharArray();
            for (char C :  chars){
                String s = String.valueOf(C);
                int pic = 0;
                if ("0".equals(s)){
                    pic = R.drawable.num_0;
                }else if ("1".equals(s)){
                    pic = R.drawable.num_1;
                }else if ("2".equals(s)){
                    pic = R.drawable.num_2;
                }else if ("3".equals(s)){
                    pic =R.drawable.num_3;
                }else if ("4".equals(s)){
                    pic = R.drawable.num_4;
                }else if ("5".equals(s)){
                    pic = R.drawable.num_5;
                }else if ("6".equals(s)){
                    pic = R.drawable.num_6;
                }else if ("7".equals(s)){
                    pic = R.drawable.num_7;
                }else if ("8".equals(s)){
                    pic = R.drawable.num_8;
                }else if ("9".equals(s)){
                    pic = R.drawable.num_9;
                }else{
                    // Non-digit characters such as '.' or spaces also show num_0: "1.5" renders
                    // num_1, num_0, num_5.
                    pic = R.drawable.num_0;
                }
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(pic);
                canvas.addView(imageView);
            }
        }
    }
}
