/*
 * Tree view factory that returns a FirstLevelNodeViewBinder for every node view, whatever its
 * level, passing the level on to the binder.
 */
package com.norvelio.eeim.view;

import android.view.View;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class MyNodeViewFactory extends BaseNodeViewFactory {
    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
        return new FirstLevelNodeViewBinder(view,level);

    }
}
