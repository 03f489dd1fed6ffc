/*
 * Hosts a two-page nearby search: page 0 searches owners and page 1 searches articles, under a tab
 * strip and one shared keyword box. onCreateContentView inflates the layout, builds the fragment
 * list and wires up the pager, the tabs and a page listener. onCreate then hides the nav bar and
 * sizes the tab indicator, so it needs binding to be set already. A search, whether from the
 * button or from switching pages while text is present, sends a local broadcast whose action
 * follows the current page (user_keyword for page 0, product_keyword for page 1) and carries the
 * text under SEARCH_KEYWORD.
 */
package com.dorriza.symelia.ui.activities.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivitySearchNearbyBinding;
import com.dorriza.symelia.ui.adapter.TabNearbyAdapter;
import com.dorriza.symelia.ui.fragment.nearby.SearchArticleFragment;
import com.dorriza.symelia.ui.fragment.nearby.SearchOwnerFragment;
import com.dorriza.symelia.util.TabLayoutUtil.EditWidth;

import java.util.ArrayList;

public class SearchNearbyActivity extends BaseActivity {
    ActivitySearchNearbyBinding binding;
    /**
     * Pager pages in order. The index here is the page position that picks the hint and the
     * broadcast action, so the owner fragment must stay first.
     */
    private ArrayList<? super BaseFragment> fragments = new ArrayList<>(2);
    TabNearbyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNavBar().show(false);
        // Reads the tab layout from binding, so binding must already have been inflated by
        // onCreateContentView when this runs. The two 50s are passed straight through to
        // EditWidth.setIndicator.
        EditWidth.setIndicator(binding.TbSearchNearby,
                50,
                50);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_nearby, parent, true);
        binding.setClickHandler(new ClickHandler());
        initFragments();
        adapter = new TabNearbyAdapter(getSupportFragmentManager());
        adapter.setData(fragments);
        binding.vpSearchNearby.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the other one is
        // shown.
        binding.vpSearchNearby.setOffscreenPageLimit(2);
        binding.TbSearchNearby.setupWithViewPager(binding.vpSearchNearby);
        binding.vpSearchNearby.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 gets the owner-search hint and page 1 the item-search hint. A non-empty
                // keyword is re-sent to the newly selected page, so switching tabs repeats the
                // search there. Empty text only changes the hint.
                binding.edtSearchKeyWord.setHint(position == 0 ? "搜索物主" : "搜索物品");
                String keyword = binding.edtSearchKeyWord.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    Intent intent = new Intent(position == 0 ? "user_keyword" : "product_keyword");
                    intent.putExtra("SEARCH_KEYWORD", keyword);
                    LocalBroadcastManager.getInstance(SearchNearbyActivity.this).sendBroadcast(intent);
                }
            }
        });

    }

    private void initFragments() {
        fragments.add(new SearchOwnerFragment());
        fragments.add(new SearchArticleFragment());
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    public class ClickHandler {
        public void onClickSearch(View v) {
            String keyword = binding.edtSearchKeyWord.getText().toString();
            // Empty text shows a toast asking for a keyword and sends no broadcast.
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入关键字");
            } else {
                //发送广播
                Intent intent = new Intent(binding.vpSearchNearby.getCurrentItem() == 0 ? "user_keyword" : "product_keyword");
                intent.putExtra("SEARCH_KEYWORD", keyword);
                LocalBroadcastManager.getInstance(SearchNearbyActivity.this).sendBroadcast(intent);
            }
        }

        public void onClickBack(View v) {
            finish();
        }
    }
}
