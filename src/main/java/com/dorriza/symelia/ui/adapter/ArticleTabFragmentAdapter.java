/*
 * Serves a caller-supplied fragment list to a ViewPager, with fixed tab titles.
 */
package com.dorriza.symelia.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorriza.base.ui.fragments.BaseFragment;

import java.util.List;

public class ArticleTabFragmentAdapter extends FragmentPagerAdapter {
    private List<? super BaseFragment> listFragment;

    public void setData(List<? super BaseFragment> listFragment) {
        this.listFragment = listFragment;
    }

    public ArticleTabFragmentAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public BaseFragment getItem(int position) {
        // Entries must be BaseFragment instances. The list is typed only by a lower bound, so this
        // cast is where a wrong entry type would fail.
        return (BaseFragment) listFragment.get(position);
    }

    @Override
    public int getCount() {
        //未设置数据时返回0
        return listFragment != null ? listFragment.size() : 0;
    }

    /**
     * Titles are looked up by page index, so only positions 0 to 3 have a title and the list
     * should hold at most four fragments.
     */
    private static final String[] mTitles = {"在架", "下架", "借入", "借出"};

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
