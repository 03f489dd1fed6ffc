/*
 * Paged list of users the current user follows, with the same structure as the fans list.
 * getMyFollow is called with the page from nextPage() and 10 rows, and the rows use
 * view_item_follow. Each row shows a sex icon, and a tap opens MineInfoActivity with that user's
 * id.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ViewItemFollowBinding;
import com.dorriza.symelia.model.User;

public class MineFollowActivity extends ListActivity<User>{
    SimpleAdapter<User> adapter=new SimpleAdapter<User>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_follow;
        }
        @Override
        protected void onBindData(ViewDataBinding binding, final User user, int i) {
            super.onBindData(binding, user, i);
            ViewItemFollowBinding itemBinding =  (ViewItemFollowBinding)binding;
            // One branch always runs, so a rebound row never keeps the previous user's icon: 1 is
            // male, 2 is female, anything else shows none.
            if (user.sex == 1) {
                itemBinding.imgMineSex.setImageResource(R.drawable.ic_male);
            } else if (user.sex == 2) {
                itemBinding.imgMineSex.setImageResource(R.drawable.ic_female);
            } else {
                itemBinding.imgMineSex.setImageDrawable(null);
            }
            // The listener is reset on each bind to capture this row's user, whose id goes to
            // MineInfoActivity as USER_ID.
            itemBinding.linFollowAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i =new Intent(MineFollowActivity.this, MineInfoActivity.class);
                    i.putExtra("USER_ID",user.id);
                    MineFollowActivity.this.startActivity(i);
                }
            });
        }
    };
    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateContentView(parent, savedInstanceState);
        setAdapter(adapter);
        reload();
    }

    @Override
    protected boolean onRequestData() {
        // nextPage() from ListActivity supplies the page, and 10 rows are requested each time; the
        // reply goes to the base class callback.
        int page=nextPage();
        int pagesize=10;
        Api.build(this).getMyFollow(page,pagesize).enqueue(getCallback());
        return true;
    }

    @Override
    protected String getPageTitle() {
        return "我关注的人";
    }
}
