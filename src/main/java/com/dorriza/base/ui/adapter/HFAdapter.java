/*
 * Extends RecycleAdapter with header views before the data and footer views after it. Positions
 * fall into three ranges: headers, then data, then footers. Data positions are shifted down by the
 * header count before they reach RecycleAdapter, so onBindData and click callbacks see data
 * indices. Header and footer views are handed in as plain views and are never bound.
 */
package com.dorriza.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapter.simple.RecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带header、footer的RecycleAdapter；交给子类和点击回调的position都是数据下标
 */
public abstract class HFAdapter<T> extends RecycleAdapter<T> {
    // view types: header i = -1 - i, footer i = -1001 - i; items use their layout id
    private static final int TYPE_HEADER = -1;
    /**
     * Example: 2 headers, 5 items and 1 footer give 8 positions. Position 1 has type -2 (header
     * 1), position 7 has type -1001 (footer 0), and position 3 has the layout of item 1. Header
     * types stay apart from footer types only while there are fewer than 1000 headers.
     */
    private static final int TYPE_FOOTER = -1001;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public void addHeader(View view) {
        headers.add(view);
        // Adding a view shifts every later position, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return footers.isEmpty() ? null : footers.get(0);
    }

    public boolean isHeaderViewPos(int position) {
        return position < headers.size();
    }

    public boolean isFooterViewPos(int position) {
        return position >= headers.size() + getDataList().size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + super.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return TYPE_HEADER - position;
        }
        if (isFooterViewPos(position)) {
            return TYPE_FOOTER - (position - headers.size() - getDataList().size());
        }
        return super.getItemViewType(position - headers.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer types are checked first because they are also at most -1 and would otherwise
        // match the header test.
        if (viewType <= TYPE_FOOTER) {
            return new ViewHolder(footers.get(TYPE_FOOTER - viewType));
        }
        if (viewType <= TYPE_HEADER) {
            return new ViewHolder(headers.get(TYPE_HEADER - viewType));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!isHeaderViewPos(position) && !isFooterViewPos(position)) {
            // Header and footer holders have a null binding, so they must skip RecycleAdapter's
            // bind.
            super.onBindViewHolder(holder, position - headers.size());
        }
    }
}
