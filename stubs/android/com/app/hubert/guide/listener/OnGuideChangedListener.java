// Stand-in for com.app.hubert.guide.listener.OnGuideChangedListener (2.x): guide shown / removed.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
