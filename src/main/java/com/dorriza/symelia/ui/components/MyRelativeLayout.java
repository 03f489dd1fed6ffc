package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports the soft keyboard opening and closing from its own height changes
 * (the window resizes for the keyboard).
 */
public class MyRelativeLayout extends RelativeLayout {

    private KeyboardListener keyboardListener;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A change of more than a quarter of the height counts as the keyboard.
        if (keyboardListener == null || oldh == 0 || Math.abs(oldh - h) < oldh / 4) return;
        if (h < oldh) {
            keyboardListener.onKeyboardShow();
        } else {
            keyboardListener.onKeyboardHidden();
        }
    }

    public interface KeyboardListener {
        void onKeyboardShow();

        void onKeyboardHidden();
    }
}
