/*
 * Shows a two-page tab screen with a search button. The layout is inflated through data binding,
 * and a ClickHandler opens the nearby search activity. An OwnerFragment and an ArticleFragment are
 * placed in a pager whose tabs come from a TabLayout linked to it. The page list is rebuilt each
 * time the view is created and handed to the adapter before the pager receives it.
 */
package com.dorriza.symelia.ui.fragment.tab;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.FragmentNearbyBinding;
import com.dorriza.symelia.ui.activities.search.SearchNearbyActivity;
import com.dorriza.symelia.ui.adapter.TabFragmentAdapter;
import com.dorriza.symelia.ui.fragment.nearby.ArticleFragment;
import com.dorriza.symelia.ui.fragment.nearby.OwnerFragment;
import com.dorriza.symelia.util.TabLayoutUtil.EditWidth;

import java.util.ArrayList;

public class NearbyFragment extends BaseFragment {

    /**
     * Holds the pages in tab order; initFragments fills it before the adapter is built.
     */
    private ArrayList<? super BaseFragment> fragments = new ArrayList<>(2);
    TabFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNearbyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearby, container, false);
        binding.setClickHandler(new ClickHandler());

        initFragments();

        // Uses the child fragment manager because the pages live inside this fragment, so their
        // lifecycle follows this one.
        adapter = new TabFragmentAdapter(getChildFragmentManager());
        adapter.setData(fragments);
        binding.vpNearby.setAdapter(adapter);

        // 设置预加载
        binding.vpNearby.setOffscreenPageLimit(2);
        // 绑定
        binding.TbNearby.setupWithViewPager(binding.vpNearby);

        EditWidth.setIndicator(binding.TbNearby,50,50);

        return binding.getRoot();
    }

    public class ClickHandler {
        public void onClickSearch(View view) {
            startActivity(new Intent(getContext(), SearchNearbyActivity.class));
        }
    }

    private void initFragments() {
        // Clearing first keeps the list at two pages when the view is recreated, instead of adding
        // a second pair.
        fragments.clear();
        fragments.add(new OwnerFragment());
        fragments.add(new ArticleFragment());
    }
}
