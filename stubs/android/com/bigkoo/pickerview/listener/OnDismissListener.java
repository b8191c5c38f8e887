// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener (picker closed).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
