package com.norvelio.eeim.adapter;

import com.norvelio.eeim.bean.TreeNode;

import java.util.List;

/**
 * The company's model hierarchy as an indented list; the same adapter as ModelRvAdapter.
 */
public class ModelTreeRvAdapter extends ModelRvAdapter {
    public ModelTreeRvAdapter(List<TreeNode> list) {
        super(list);
    }
}
