/*
 * Binds one row of the treeview library's tree to item_simple_tv. It writes the node's value as
 * text and indents the row by the level fixed at construction.
 */
package com.norvelio.eeim.view;

import android.view.View;
import android.widget.TextView;

import com.norvelio.eeim.R;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewBinder;

/**
 * 描述：树的一行：显示节点的值，按层级缩进
 */
public class FirstLevelNodeViewBinder extends BaseNodeViewBinder {

    private final int level;

    public FirstLevelNodeViewBinder(View itemView, int level) {
        super(itemView);
        this.level = level;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_tv;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        TextView tv = (TextView) itemView.findViewById(R.id.simpleTv);
        tv.setText(String.valueOf(treeNode.getValue()));
        // Indent is 16 dp per level, with the dp value truncated to int before multiplying; e.g.
        // at density 3, level 2 gives 48 × 2 = 96 px.
        int indent = (int) (16 * itemView.getResources().getDisplayMetrics().density) * level;
        itemView.setPadding(indent, itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());
    }
}
