/*
 * Builds styled TextView text from a list of string pieces: each method reads a fixed number of
 * leading items, appends them in order through a SpannableStringUtils chain with bold and
 * underline calls placed after chosen pieces, and sets the created text on the view. The four
 * variants differ only in how many pieces they take and where the styling calls fall.
 */
package com.norvelio.eeim.util;

import android.widget.TextView;

import java.util.List;

public class CardViewTextViewUtil {

    /**
     * 部分的文字加粗和下划线
     */
    public static void setBoldUnLineTvTypeOne(TextView tv,List<String> items){
        // Needs at least three items; a shorter list throws IndexOutOfBoundsException, and any
        // items beyond the third are ignored.
        String one , two,three;
        one = items.get(0);
        two = items.get(1);
        three = items.get(2);
        tv.setText(new SpannableStringUtils()
                .append(one).setBold().setUnderline()
                .append(two).append(three).setBold().setUnderline()
                .create());
    }
    /**
     * 部分的文字加粗和下划线
     */
    public static void setBoldUnLineTvTypeTwo(TextView tv,List<String> items){
        // Needs at least four items.
        String one , two,three,four;
        one = items.get(0);
        two = items.get(1);
        three = items.get(2);
        four = items.get(3);
        tv.setText(new SpannableStringUtils()
                .append(one).append(two).setBold().setUnderline()
                .append(three).append(four).setBold().setUnderline()
                .create());
    }
    /**
     * 部分的文字加粗和下划线
     */
    public static void setBoldUnLineTvTypeThree(TextView tv,List<String> items){
        // Needs at least two items, as does the last variant.
        String one , two;
        one = items.get(0);
        two = items.get(1);
        tv.setText(new SpannableStringUtils()
                .append(one).setBold().setUnderline()
                .append(two)
                .create());
    }
    /**
     * 部分的文字加粗和下划线
     */
    public static void setBoldUnLineTvTypeFour(TextView tv,List<String> items){
        String one , two;
        one = items.get(0);
        two = items.get(1);
        tv.setText(new SpannableStringUtils()
                .append(one).append(two).setBold().setUnderline()
                .create());
    }

}
