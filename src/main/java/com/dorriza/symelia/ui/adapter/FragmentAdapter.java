/*
 * Supplies pages to a ViewPager from a fragment list set by setData, without page titles.
 */
package com.dorriza.symelia.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorriza.base.ui.fragments.BaseFragment;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    private List<? super BaseFragment> listFragment;

    public void setData(List<? super BaseFragment> listFragment) {
        this.listFragment = listFragment;
    }

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Entries must be Fragment instances, and this cast is where a wrong entry would fail.
        return (Fragment) listFragment.get(position);
    }

    @Override
    public int getCount() {
        // Reports no pages until setData has been given a list.
        return listFragment != null ? listFragment.size() : 0;
    }
}
