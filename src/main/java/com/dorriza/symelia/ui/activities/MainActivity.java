/*
 * Main screen with a Tabbar of five positions. Selecting a tab goes through onTabSelect first:
 * position 2 only starts LibraryActivity, and the others reach onTabSelected and showTab. showTab
 * keeps one fragment per position, tagged "tab" plus the index. It hides the old one and shows or
 * creates the new one, and current records which is visible. A "toLoginPage" extra, on launch or
 * on a new intent, opens the password login page.
 */
package com.dorriza.symelia.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityMainBinding;
import com.dorriza.symelia.ui.activities.mine.LibraryActivity;
import com.dorriza.symelia.ui.components.Tabbar;
import com.dorriza.symelia.ui.fragment.tab.MessageFragment;
import com.dorriza.symelia.ui.fragment.tab.MineFragment;
import com.dorriza.symelia.ui.fragment.tab.NearbyFragment;
import com.dorriza.symelia.ui.fragment.tab.RentedFragment;

import io.rong.imkit.RongIM;

/**
 * Launcher: the five tabs of Tabbar. The library tab opens LibraryActivity instead of a page.
 */
public class MainActivity extends BaseActivity implements Tabbar.OnTabSelectedListener {

    /**
     * Index of the library tab; it never gets a page fragment.
     */
    private static final int TAB_LIBRARY = 2;

    private ActivityMainBinding binding;
    /**
     * -1 means no page shown yet. The first showTab then looks up "tab-1", finds nothing and hides
     * nothing.
     */
    private int current = -1;

    @Override
    protected String getPageTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        getNavBar().show(false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, container, true);
        binding.tabbar.setOnTabSelectedListener(this);
        // Shows whatever position the Tabbar starts on, so the first page is created here.
        showTab(binding.tabbar.getCurrentPosition());
        toLoginPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        toLoginPage(intent);
    }

    private void toLoginPage(Intent intent) {
        if (intent.getBooleanExtra("toLoginPage", false)) {
            // The extra tells the login screen which notice to show.
            startActivity(new Intent(this, PwdLoginActivity.class).putExtra("NO_LOGIN_MESSAGE", "登录已失效，请重新登录"));
        }
    }

    public void showHomeTab() {
        // Moves the Tabbar highlight, then shows the page directly; the equality check in showTab
        // makes a repeat call harmless.
        binding.tabbar.setCurrentItem(0);
        showTab(0);
    }

    @Override
    public boolean onTabSelect(int pos, View view) {
        // Only position 2 starts an activity here and reports true; every other position returns
        // false and is shown through onTabSelected.
        if (pos == TAB_LIBRARY) {
            startActivity(new Intent(this, LibraryActivity.class));
            return true;
        }
        return false;
    }

    @Override
    public void onTabSelected(int pos, View view) {
        showTab(pos);
    }

    /**
     * Hides the current page and shows the chosen one, created once, so each page keeps its view.
     */
    private void showTab(int pos) {
        // Reselecting the visible tab does nothing.
        if (pos == current) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // For example, going from tab 1 to tab 3 hides "tab1" and then looks up "tab3", adding it
        // only the first time.
        Fragment prev = manager.findFragmentByTag("tab" + current);
        if (prev != null) transaction.hide(prev);
        Fragment next = manager.findFragmentByTag("tab" + pos);
        if (next == null) {
            next = createTab(pos);
            transaction.add(R.id.flContent, next, "tab" + pos);
        } else {
            transaction.show(next);
            // When the message page is shown again, it is registered again as the user info
            // provider, as createTab does when it first builds it.
            if (next instanceof MessageFragment) RongIM.setUserInfoProvider((MessageFragment) next, true);
        }
        // Committing allowing state loss means a switch made after the state is saved does not
        // throw, but it may not survive a restore.
        transaction.commitAllowingStateLoss();
        current = pos;
    }

    private Fragment createTab(int pos) {
        switch (pos) {
            case 1:
                return new NearbyFragment();
            case 3:
                MessageFragment message = new MessageFragment();
                RongIM.setUserInfoProvider(message, true);
                return message;
            case 4:
                return new MineFragment();
            default:
                // Position 0, and any index not listed, gets RentedFragment.
                return new RentedFragment();
        }
    }
}
