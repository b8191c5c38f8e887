// Stand-in for me.texy.treeview.base.BaseNodeViewFactory: gives the view binder for a tree level.
package me.texy.treeview.base;

import android.view.View;

public abstract class BaseNodeViewFactory {
    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int level);
}
