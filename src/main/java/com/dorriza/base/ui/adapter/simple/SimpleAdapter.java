/*
 * Feeds a ListView or GridView from a list, using one data-binding layout per item. getView
 * inflates a binding only when no view is recycled; otherwise it takes the binding already
 * attached to convertView. It then sets the item on that binding and runs the bindings at once.
 * The list is read and replaced through the DataManager.DataSource methods, and notifyDataChange
 * refreshes the view.
 */
package com.dorriza.base.ui.adapter.simple;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorriza.base.BR;
import com.dorriza.base.manager.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 的数据绑定adapter，每项布局由 getLayoutId 给出
 */
public abstract class SimpleAdapter<T> extends BaseAdapter implements DataManager.DataSource<T> {
    private List<T> dataList = new ArrayList<>();

    protected abstract int getLayoutId(int position);

    /**
     * 默认把数据设给布局的 item 变量
     */
    protected void onBindData(ViewDataBinding binding, T data, int position) {
        binding.setVariable(BR.item, data);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an item's id changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getLayoutId is asked only for a fresh view; a recycled view keeps the layout it was
        // first inflated with.
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(position), parent, false)
                : DataBindingUtil.getBinding(convertView);
        onBindData(binding, getItem(position), position);
        binding.executePendingBindings();
        return binding.getRoot();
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
        // Changes the list in place; call notifyDataChange to show the change.
        dataList.addAll(list);
    }

    @Override
    public void notifyDataChange() {
        notifyDataSetChanged();
    }
}
