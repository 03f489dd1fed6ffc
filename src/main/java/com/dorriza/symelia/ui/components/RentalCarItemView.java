/*
 * Renders one user's products as rows showing name, deposit, rent and picture, each with a single
 * action that depends on edit mode. setOrderGoods takes the product list from the given User,
 * stores the edit flag, user and context, clears old rows and rebuilds them in initView. A delete
 * tap passes the product id out through onClickDeleteMarkListener. A contact tap opens a private
 * RongIM conversation with that user, carrying the product, unless the user is the one UserDao
 * currently holds.
 */
package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.symelia.R;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.User;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RentalCarItemView extends LinearLayout {

    /**
     * Called directly by every delete tap, so it has to be set through
     * setOnClickDeleteMarkListener before a row is tapped in edit mode.
     */
    private onClickDeleteMarkListener deleteMarkListener;
    User user;

    public interface onClickDeleteMarkListener{
        void deleteMark(long id);
    }

    public void setOnClickDeleteMarkListener(onClickDeleteMarkListener listener) {
        deleteMarkListener = listener;
    }

    List<Product> goods = new ArrayList<>();
    private boolean isEdit;
    /**
     * Used for the toast and for starting the conversation. setOrderGoods overwrites whatever a
     * constructor stored here.
     */
    Context context;

    public RentalCarItemView(Context context) {
        super(context);
        this.context=context;
    }

    public RentalCarItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public  void setOrderGoods(User user,boolean isEdit,Context context) {
        this.removeAllViews();
        // Rows are built from the user's own products field, read at the moment of this call.
        this.goods = user.products;
        this.isEdit=isEdit;
        this.user=user;
        this.context=context;
        initView();
    }
    private void initView() {
        for (int i =0;i<goods.size();i++) {
            final  Product good = goods.get(i);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_rentalcar, null, false);
            // Only the last row loses its divider. For two products, row 0 keeps viewLine and row
            // 1 hides it.
            if(i==goods.size()-1){
              View v=  view.findViewById(R.id.viewLine);
               v.setVisibility(View.GONE);
            }
            TextView tvRentedDelete= (TextView) view.findViewById(R.id.tvRentedDelete);
            Button btnRentedWant= (Button) view.findViewById(R.id.btnRentedWant);
            TextView tvItemArtivleName= (TextView) view.findViewById(R.id.tvItemArtivleName);
            TextView tvItemRentalCarDepositPrice= (TextView) view.findViewById(R.id.tvItemRentalCarDepositPrice);
            TextView tvItemRentalRent= (TextView) view.findViewById(R.id.tvItemRentalRent);
            ImageView imgItemArtivle= (ImageView) view.findViewById(R.id.imgItemArtivle);
            // Edit mode shows only the delete text, and otherwise only the contact button, so each
            // row offers exactly one action.
            if(isEdit){
                tvRentedDelete.setVisibility(VISIBLE);
                btnRentedWant.setVisibility(GONE);
            }else{
                tvRentedDelete.setVisibility(View.GONE);
                btnRentedWant.setVisibility(VISIBLE);
            }
            tvItemArtivleName.setText(good.name);
            tvItemRentalCarDepositPrice.setText(good.getDeposit());
            tvItemRentalRent.setText(good.getRental());
            ImageAdapter.loadsizeImage(imgItemArtivle,good.getImage());
            tvRentedDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // good is a fresh final local on each loop pass, so each row reports its own
                    // product id.
                    deleteMarkListener.deleteMark(good.id);
                }
            });
            btnRentedWant.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Equal ids mean the listed products belong to the signed-in user, so a toast
                    // replaces the conversation.
                    if(user.id== UserDao.getInstance().get().id){
                        ToastUtils.show(context,"不能自己与自己聊天");
                    }else {
                        Bundle b = new Bundle();
                        // The product rides along in the Bundle under the key PRODUCT, which
                        // requires Product to be Serializable. The conversation target id is the
                        // user id turned into a string.
                        b.putSerializable("PRODUCT", good);
                        RongIM.getInstance().startConversation(context,
                                Conversation.ConversationType.PRIVATE, ""+user.id, user.nickname, b);
                    }
                }
            });

            this.addView(view);
        }
    }

}
