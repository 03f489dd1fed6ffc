/*
 * Supplies fragments and tab titles for a four-tab order pager: borrowed in, lent out, awaiting
 * review and completed. The caller passes the fragment list through setData, and position i gets
 * fragment i and title i.
 */
package com.dorriza.symelia.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorriza.base.ui.fragments.BaseFragment;

import java.util.List;

public class OrderTabFragmentAdapter extends FragmentPagerAdapter {

    private  List<? super  BaseFragment> listFragment;
    public void setData(List<? super  BaseFragment> listFragment){

        this.listFragment =listFragment;
    }

    /**
     * fragment的顺序
     */

    private final static String[] mTitles = {
            "借入",
            "借出",
            "待评价",
            "已完成"
    };
    public OrderTabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public BaseFragment getItem(int position) {

        // The wildcard list type forces this cast, so any element that is not a BaseFragment
        // throws here.
        return (BaseFragment) listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment !=null? listFragment.size():0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
