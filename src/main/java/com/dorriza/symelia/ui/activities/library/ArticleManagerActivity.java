/*
 * Hosts a four-tab item library screen. A ViewPager fed by ArticleTabFragmentAdapter shows
 * on-shelf, off-shelf, borrowed and lent fragments, and a TabLayout mirrors those pages.
 * onCreateContentView builds the fragment list first, hands it to the adapter, then wires the
 * tabs, a page listener and the start page taken from the CURRENTITEM_POSITION extra. The page
 * listener shows the bottom bar only for the first two tabs. ClickHandler, bound into the layout,
 * opens category management, or opens the add-item screen for verified users.
 */
package com.dorriza.symelia.ui.activities.library;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityArticleManagerBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.ui.adapter.ArticleTabFragmentAdapter;
import com.dorriza.symelia.ui.fragment.articlemanager.BorrowedFragment;
import com.dorriza.symelia.ui.fragment.articlemanager.LendFragment;
import com.dorriza.symelia.ui.fragment.articlemanager.OffShelfFragment;
import com.dorriza.symelia.ui.fragment.articlemanager.OnShelfFragment;

import java.util.ArrayList;

/**
 * 物品库管理
 */
public class ArticleManagerActivity extends BaseActivity {
    /**
     * Filled once by initFragments, in tab order. The page listener below depends on this order:
     * pages 0 and 1 are the shelf lists, and pages 2 and 3 are the borrowed and lent lists.
     */
    private ArrayList<? super BaseFragment> fragments = new ArrayList<>(4);
    ArticleTabFragmentAdapter adapter;

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        final ActivityArticleManagerBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_article_manager, container, true);
        binding.setClickHandler(new ClickHandler());

        initFragments();
        adapter=new ArticleTabFragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragments);
        binding.vpArtucleManager.setAdapter(adapter);
        // A limit of 4 is at least the page count, so all four fragments stay alive while the user
        // swipes between tabs.
        binding.vpArtucleManager.setOffscreenPageLimit(4);
        binding.TbArticleManager.setupWithViewPager(binding.vpArtucleManager);

        binding.vpArtucleManager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The borrowed and lent pages hide the bottom action bar, and the two shelf pages
                // show it again.
                if(position==2 || position==3){
                    binding.linBottomArticle.setVisibility(View.GONE);

                }
                if(position==0 || position==1){
                    binding.linBottomArticle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener is added above, so moving to a non-zero page here runs onPageSelected and
        // sets the bar. With 0 nothing changes and the layout's own visibility stays.
        int position = getIntent().getIntExtra("CURRENTITEM_POSITION",0);
        binding.vpArtucleManager.setCurrentItem(position);

    }

    private void initFragments() {
        fragments.add(new OnShelfFragment());
        fragments.add(new OffShelfFragment());
        fragments.add(new BorrowedFragment());
        fragments.add(new LendFragment());
    }

    public class ClickHandler {

        public void onClickClassification(View view){
            startActivity(new Intent (ArticleManagerActivity.this,ClassificationActivity.class));

        }

        public void onClickAddCommodity(View view){
            //判断是否实名认证
            if(UserDao.getInstance().get().verify!=1){
                showToast("请先实名认证再发布物品");
            }
            else {
                startActivity(new Intent (ArticleManagerActivity.this,AddCommodityActivity.class));
            }
        }

    }

    @Override
    protected String getPageTitle() {
        return "物品库管理";
    }
}
