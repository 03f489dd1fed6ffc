/*
 * Shows a finished order received as the BORROWEDORDER extra. Its products fill a list under a
 * header bound to the data handler, and the labels depend on which side of the order the logged-in
 * user is on. When the user's id equals fromUser.id, the other party is toUser; otherwise it is
 * fromUser. The chat button opens a private RongIM conversation with that other party.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityCompletedOrderBinding;
import com.dorriza.symelia.databinding.ViewHeaderCompletedOrderBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.Product;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.parceler.Parcel;

public class CompletedOrderActivity extends BaseActivity{
    ViewHeaderCompletedOrderBinding headerBinding;
    ActivityCompletedOrderBinding binding;
    private DataHandler data;
    private SimpleAdapter<Product>  adapter=new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int type) {
            return R.layout.view_item_borrowed_order;
        }
    };
    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_completed_order,parent,true);
        binding.setClickHandler(new ClickHandler());
        data=DataFactory.create(savedInstanceState,DataHandler.class);
        Order info=(Order) getIntent().getSerializableExtra("BORROWEDORDER");
        data.order.set(info);

        // The adapter takes the product list directly from the Order in the intent.
        adapter.setDataList(info.products);
        // createHeader needs data already assigned and it sets headerBinding, which the labels
        // below use. The header is added before setAdapter, as older ListView versions require.
        binding.lvCompletedOrder.addHeaderView(createHeader());
        binding.lvCompletedOrder.setAdapter(adapter);

        // Example: with a user id of 7 and a fromUser.id of 7, the header shows toUser's nickname.
        // With a fromUser.id of 9, it shows fromUser's nickname.
        if(data.order.get().fromUser.id==UserDao.getInstance().get().id)
        {
            headerBinding.tvCompletedName.setText("租客昵称：");
            binding.tvCompletedChar.setText("联系租客");
            headerBinding.tvCompletedUNicename.setText(data.order.get().toUser.nickname);
        }
        else
        {
            headerBinding.tvCompletedName.setText("物主昵称：");
            binding.tvCompletedChar.setText("联系物主");
            headerBinding.tvCompletedUNicename.setText(data.order.get().fromUser.nickname);
        }


    }

    public View createHeader(){
        headerBinding=DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_completed_order,null,false);
        // The header layout binds to the whole handler, so it reads data.order directly.
        headerBinding.setItem(data);
        return headerBinding.getRoot();
    }
    @Override
    protected String getPageTitle() {
        return "已完成订单";
    }
    @Parcel
    public static class DataHandler {
        public ObservableField<Order> order=new ObservableField(new Order());
    }
    public class ClickHandler {
        public  void  onClickChat(View v){
             Bundle extras = new Bundle();
            // The two conditions are complements, so exactly one conversation starts. The target
            // id is turned into text by string concatenation, and extras is a new, empty Bundle.
            if(data.order.get().fromUser.id==UserDao.getInstance().get().id)
            {
                RongIM.getInstance().startConversation(CompletedOrderActivity.this, Conversation.ConversationType.PRIVATE, data.order.get().toUser.id + "",data.order.get().toUser.nickname, extras);
            }
            if(data.order.get().fromUser.id!=UserDao.getInstance().get().id)
            {
                RongIM.getInstance().startConversation(CompletedOrderActivity.this, Conversation.ConversationType.PRIVATE, data.order.get().fromUser.id + "",data.order.get().fromUser.nickname, extras);
            }
        }
    }
}
