// Stand-in for me.yokeyword.swipebackfragment.SwipeBackFragment: a support Fragment, opaque, popped by a swipe from the left edge.
package me.yokeyword.swipebackfragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class SwipeBackFragment extends Fragment {
    private Window.Callback own, wrapped;

    private final EdgeSwipe swipe = new EdgeSwipe() {
        View target() {
            return getView();
        }

        boolean pass(MotionEvent ev) {
            return wrapped.dispatchTouchEvent(ev);
        }

        void done() {
            FragmentManager fm = getFragmentManager();
            if (fm != null && fm.getBackStackEntryCount() > 0) fm.popBackStack();
            else if (getActivity() != null) getActivity().finish();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view.getBackground() == null) {
            TypedArray a = view.getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            view.setBackground(a.getDrawable(0));
            a.recycle();
        }
    }

    /**
     * Any visible fragment handles the edge swipe while it is resumed, because this stub wraps the
     * window's touch callback. In the library, swiping works only when onCreateView returns the
     * view wrapped by attachToSwipeBack.
     */
    @Override
    public void onResume() {
        super.onResume();
        final Window window = getActivity().getWindow();
        final Window.Callback inner = wrapped = window.getCallback();
        own = (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class[]{Window.Callback.class}, new InvocationHandler() {
                    public Object invoke(Object p, Method m, Object[] args) throws Throwable {
                        if (p == own && isVisible() && m.getName().equals("dispatchTouchEvent")) return swipe.dispatch((MotionEvent) args[0]);
                        try {
                            return m.invoke(inner, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
        window.setCallback(own);
    }

    @Override
    public void onPause() {
        Window window = getActivity().getWindow();
        if (window.getCallback() == own) window.setCallback(wrapped);
        super.onPause();
    }
}
