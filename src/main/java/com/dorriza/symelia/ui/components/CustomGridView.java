/*
 * Grid that takes its full content height, so every row shows when it is placed in a scroll view.
 * It also calls an optional listener when a touch is released over a spot with no item. The touch
 * event still goes on to GridView's normal handling.
 */
package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView that measures to its full height inside a scroll view and reports touches that end
 * outside every item.
 */
public class CustomGridView extends GridView {

    private OnTouchBlankPositionListener blankListener;

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchBlankPositionListener(OnTouchBlankPositionListener listener) {
        blankListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a measure spec can hold lets the grid measure every row
        // instead of scrolling inside itself.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch counts, and only when pointToPosition finds no item under
        // that point.
        if (blankListener != null && event.getActionMasked() == MotionEvent.ACTION_UP
                && pointToPosition((int) event.getX(), (int) event.getY()) == INVALID_POSITION) {
            blankListener.onTouchBlank(event);
        }
        // The event is always passed on, so item clicks and scrolling keep working.
        return super.onTouchEvent(event);
    }

    public interface OnTouchBlankPositionListener {
        void onTouchBlank(MotionEvent event);
    }
}
