/*
 * Keeps a single selection over RadioButtons nested at any depth. Each directly added child
 * subtree is walked once, and every RadioButton found gets an id and the shared child listener.
 * Checking a button unchecks the one recorded in checkedId. The protect flag stops that unchecking
 * from re-entering the listener, and the group's own listener hears every new selection, including
 * setChecked calls made in code.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 描述：RadioButton可以放在多层子布局里的RadioGroup；同一时间只选中一个，代码里setChecked也会通知监听
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * Only the id of the current selection is tracked; NO_ID means nothing is selected.
     */
    private int checkedId = View.NO_ID;
    private boolean protect;
    private OnCheckedChangeListener listener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecks also arrive here. They, and the ones this group makes itself, are ignored,
            // so only a newly checked button changes the state.
            if (protect || !isChecked) {
                return;
            }
            uncheck(checkedId);
            setCheckedId(button.getId());
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only views added directly to this group are walked. A button added later inside an
        // already attached nested layout is not wired.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // A button that is already checked becomes the selection without notifying the
            // listener. If several are checked, the last one walked wins.
            if (button.isChecked()) {
                uncheck(checkedId);
                checkedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void uncheck(int id) {
        View old = id == View.NO_ID ? null : findViewById(id);
        if (old instanceof RadioButton) {
            // Set around setChecked(false) so the callback it triggers is ignored.
            protect = true;
            ((RadioButton) old).setChecked(false);
            protect = false;
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    public void clearCheck() {
        if (checkedId != View.NO_ID) {
            uncheck(checkedId);
            setCheckedId(View.NO_ID);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
