/*
 * Feeds a RecyclerView from a list, using one data-binding layout per item. getItemViewType
 * returns the item's layout id, onCreateViewHolder inflates that id as a binding, and
 * onBindViewHolder sets the item on the binding and runs its bindings at once. The same list is
 * read and replaced through the DataManager.DataSource methods, and notifyDataChange refreshes the
 * view afterwards.
 */
package com.dorriza.base.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.BR;
import com.dorriza.base.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的数据绑定adapter，view type 即布局id
 */
public abstract class RecycleAdapter<T> extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> implements DataManager.DataSource<T> {
    private List<T> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Must return a layout that can be inflated with data binding, because the id is inflated
     * directly as the view type.
     */
    protected abstract int getLayoutId(int position);

    /**
     * 默认把数据设给布局的 item 变量
     */
    protected void onBindData(ViewDataBinding binding, T data, int position) {
        binding.setVariable(BR.item, data);
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        onBindData(holder.binding, dataList.get(position), position);
        // Applies the bindings now rather than on the next frame, so a recycled view does not show
        // the previous item while it is measured.
        holder.binding.executePendingBindings();
        // A new listener is set on each bind and carries the position this bind was given. With no
        // listener registered, clicks do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(RecycleAdapter.this, v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 保留传入的list本身；null为空列表
     */
    @Override
    public void setDataList(List<T> list) {
        dataList = list == null ? new ArrayList<T>() : list;
    }

    @Override
    public void appendToDataList(List<T> list) {
        // Changes the held list in place; the RecyclerView shows the change only after
        // notifyDataChange.
        dataList.addAll(list);
    }

    @Override
    public void notifyDataChange() {
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        /**
         * For views without a binding, such as HFAdapter's headers and footers; binding stays null
         * for these.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecycleAdapter<?> adapter, View v, int position);
    }
}
