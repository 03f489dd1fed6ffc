/*
 * Feeds a two-tab pager of nearby owners and nearby items with fragments from setData and fixed
 * titles. getCount is 0 until a list is set. The list must hold no more than two entries, because
 * each position indexes mTitles.
 */
package com.dorriza.symelia.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorriza.base.ui.fragments.BaseFragment;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private  List<? super  BaseFragment> listFragment;
    public void setData(List<? super  BaseFragment> listFragment){
        this.listFragment =listFragment;
    }

    private final static String[] mTitles = {
            "附近的物主",
            "附近的物品"
    };
    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public BaseFragment getItem(int position) {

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
