/*
 * Lays out a RecyclerView as a grid in which HFAdapter headers and footers each take a full row.
 * The span lookup reads the adapter held in a field, which is set when the view attaches and again
 * whenever its adapter changes.
 */
package com.dorriza.base.viewmodel;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorriza.base.ui.adapter.HFAdapter;

/**
 * 网格布局，HFAdapter的header、footer占满一行
 */
public class HFGridLayoutManager extends GridLayoutManager {
    private RecyclerView.Adapter adapter;

    /**
     * Takes spanCount before the context, the reverse order of the GridLayoutManager constructor.
     */
    public HFGridLayoutManager(int spanCount, Context context) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before an adapter is known, or for any other adapter type, every position takes
                // one span. Example: with 3 spans, a header position returns 3.
                if (adapter instanceof HFAdapter) {
                    HFAdapter<?> hfAdapter = (HFAdapter<?>) adapter;
                    if (hfAdapter.isHeaderViewPos(position) || hfAdapter.isFooterViewPos(position)) {
                        return getSpanCount();
                    }
                }
                return 1;
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = view.getAdapter();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter;
    }
}
