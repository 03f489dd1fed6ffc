/*
 * Real-name verification hub: it shows the current user from UserDao and links to the personal
 * info and bank binding screens. Each link passes the user and is started for a result, and a
 * returned User replaces the shown one. The left button returns the possibly updated user to the
 * caller with RESULT_OK.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityNamesureBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.util.Constants;

public class NameSureActivity extends BaseActivity {

    private DataHandler data;

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ActivityNamesureBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_namesure, parent, true);
        // Created through DataFactory from savedInstanceState; holds the User shown by the layout.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setClickHandler(new ClickHandler());
        binding.setData(data);
        // Set after binding so the ObservableField change updates the bound views.
        data.user.set(UserDao.getInstance().get());
    }

    @Override
    protected String getPageTitle() {
        return "实名认证";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only successful results are used, and only when data exists.
        if(resultCode == RESULT_OK && data != null){
            if(requestCode == Constants.REQUEST_VERIFY){
                // Both request codes read the updated User from the "USER" extra the same way.
                User user = (User) resultData.getSerializableExtra("USER");
                data.user.set(user);
            }
            if(requestCode == Constants.REQUEST_BANK){
                User user = (User) resultData.getSerializableExtra("USER");
                data.user.set(user);
            }
        }

    }

    @Override
    public void onClickLeftButton(View view) {
        // With no intent the base back behaviour runs; otherwise the current user is returned so
        // the caller sees any changes.
        if(getIntent() == null){
            super.onClickLeftButton(view);
        }else {
            Intent i = new Intent();
            i.putExtra("USER",data.user.get());
            setResult(Activity.RESULT_OK,i);
            finish();
        }
    }

    static public class DataHandler {
        /**
         * Starts with an empty User until onCreateContentView loads the stored one.
         */
        public ObservableField<User> user = new ObservableField<>(new User());
    }

    public class ClickHandler {
        public void onClickPeopleInfo(View view){
            Intent i = new Intent(NameSureActivity.this,PeopleInfoActivity.class);
            i.putExtra("USER",data.user.get());
            // REQUEST_VERIFY and REQUEST_BANK are the codes onActivityResult matches.
            startActivityForResult(i,Constants.REQUEST_VERIFY);
        }

        public void onClickBindbank(View view){
            Intent i = new Intent(NameSureActivity.this,BindbankActivity.class);
            i.putExtra("USER",data.user.get());
            startActivityForResult(i,Constants.REQUEST_BANK);
        }
    }
}
