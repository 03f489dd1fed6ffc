/*
 * Hosts a four-tab order screen. A ViewPager fed by OrderTabFragmentAdapter shows borrowed, lent,
 * to-be-rated and completed order fragments, with a TabLayout bound to it. onCreateContentView
 * must build the fragment list before the adapter receives it. It must also register the page
 * listener before jumping to the page given in the CURRENTITEM_POSITION extra. The listener sets
 * the nav bar title to match the selected page.
 */
package com.dorriza.symelia.ui.activities.library;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityOrderManagerBinding;
import com.dorriza.symelia.ui.adapter.OrderTabFragmentAdapter;
import com.dorriza.symelia.ui.fragment.ordermanager.BeEvaluatedOrderFragment;
import com.dorriza.symelia.ui.fragment.ordermanager.BorrowedOrderFragment;
import com.dorriza.symelia.ui.fragment.ordermanager.CompletedOrderFragment;
import com.dorriza.symelia.ui.fragment.ordermanager.LendOrderFragment;
import com.dorriza.symelia.util.TabLayoutUtil.EditWidth;

import java.util.ArrayList;

/**
 * 订单管理
 */
public class OrderManagerActivity extends BaseActivity {
    /**
     * Index order here is the tab order, and the title cases in onPageSelected depend on it.
     */
    private ArrayList<? super BaseFragment> fragments = new ArrayList<>(4);
    OrderTabFragmentAdapter adapter;


    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        ActivityOrderManagerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_manager, container, true);

        initFragments();
        initAdapterAndViewPager(binding);
        initListener(binding);

       // With a non-zero extra the listener runs and retitles the bar. With 0 the title from
       // getPageTitle already fits page 0.
       int  position = getIntent().getIntExtra("CURRENTITEM_POSITION",0);
        binding.vpOrderManager.setCurrentItem(position);

    }

    private void initListener(final ActivityOrderManagerBinding binding) {
        binding.vpOrderManager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 3 leave the title unchanged.
                if(position ==0){
                    getNavBar().setTitle("借入订单");
                }else if(position == 1){
                    getNavBar().setTitle("借出订单");
                }else if(position == 2){
                    getNavBar().setTitle("待评价订单");
                }else if(position == 3){
                    getNavBar().setTitle("已完成订单");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initAdapterAndViewPager(ActivityOrderManagerBinding binding) {
        adapter = new OrderTabFragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragments);
        binding.vpOrderManager.setAdapter(adapter);
        // A limit of 2 keeps up to two pages alive on each side of the current one. From page 0,
        // page 3 is the only one dropped, and it is recreated when reached.
        binding.vpOrderManager.setOffscreenPageLimit(2);
        binding.TbOrderManager.setupWithViewPager(binding.vpOrderManager);
        EditWidth.setIndicator(binding.TbOrderManager,20,20);
    }

    private void initFragments() {
        fragments.add(new BorrowedOrderFragment());
        fragments.add(new LendOrderFragment());
        fragments.add(new BeEvaluatedOrderFragment());
        fragments.add(new CompletedOrderFragment());
    }


    @Override
    protected String getPageTitle() {
        // Matches the page-0 title set by the listener, so the first page shows the right title
        // before any swipe.
        return "借入订单";
    }



}
