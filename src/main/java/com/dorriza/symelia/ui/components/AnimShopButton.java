/*
 * Builds a horizontal counter from three TextViews: minus, count and plus. Clicks change count by
 * one through setCount and then report the new count to the listener. A click at a bound leaves
 * count unchanged and reports a failure with its FailType instead.
 */
package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Counter with minus, count and plus. It counts from 0 up to the max count and reports each step,
 * or the bound that stopped it, to the IOnAddDelListener.
 */
public class AnimShopButton extends LinearLayout {

    private final TextView tvDel;
    private final TextView tvCount;
    private final TextView tvAdd;
    private int count;
    /**
     * No upper limit until setMaxCount is called.
     */
    private int maxCount = Integer.MAX_VALUE;
    private IOnAddDelListener listener;

    public AnimShopButton(Context context) {
        this(context, null);
    }

    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvDel = addText("-", Color.parseColor("#979797"));
        tvCount = addText("0", Color.parseColor("#4a4a4a"));
        tvAdd = addText("+", Color.parseColor("#eb5b4c"));
        tvDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the minus click stops: the listener gets onDelFaild with COUNT_MIN and the
                // current count.
                if (count <= 0) {
                    if (listener != null) listener.onDelFaild(count, IOnAddDelListener.FailType.COUNT_MIN);
                    return;
                }
                setCount(count - 1);
                // The listener sees the count after it has been lowered.
                if (listener != null) listener.onDelSuccess(count);
            }
        });
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with count 2 and maxCount 3 one click raises the count to 3 and
                // reports onAddSuccess(3). The next click reports onAddFailed(3, COUNT_MAX).
                if (count >= maxCount) {
                    if (listener != null) listener.onAddFailed(count, IOnAddDelListener.FailType.COUNT_MAX);
                    return;
                }
                setCount(count + 1);
                if (listener != null) listener.onAddSuccess(count);
            }
        });
    }

    private TextView addText(String text, int color) {
        TextView view = new TextView(getContext());
        // 8 dp converted to pixels for the current screen density, used as left and right padding.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(18);
        addView(view);
        return view;
    }

    /**
     * Sets the count with no bounds check and without calling the listener; only clicks report
     * changes.
     */
    public void setCount(int count) {
        this.count = count;
        tvCount.setText(String.valueOf(count));
    }

    /**
     * A new maximum does not lower a count that is already above it; it only blocks further plus
     * clicks.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnAddDelListener(IOnAddDelListener listener) {
        this.listener = listener;
    }
}
