// Stand-in for com.scwang.smartrefresh.layout.api.RefreshHeader: the view shown above the content while pulling.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    int PULL = 0, RELEASE = 1, REFRESHING = 2, DONE = 3, FAILED = 4;

    View getView();

    void onStateChanged(int state);
}
