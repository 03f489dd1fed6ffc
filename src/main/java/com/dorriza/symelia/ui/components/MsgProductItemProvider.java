/*
 * Renders MsgProduct chat messages for the Rong IM kit, linked by the ProviderTag annotation.
 * newView inflates the item layout and caches its views in a ViewHolder tag. bindView fills the
 * title, content and cover image through that holder. getContentSummary picks sent or received
 * summary text, and a click broadcasts the product id locally.
 */
package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.MsgProduct;
import com.dorriza.symelia.util.ContextUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(
        messageContent = MsgProduct.class
)
public class MsgProductItemProvider extends IContainerItemProvider.MessageProvider<MsgProduct> {

    @Override
    public void bindView(View view, int i, MsgProduct msgProduct, UIMessage uiMessage) {
        // Relies on the tag set in newView; a view inflated anywhere else would have no holder.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvMsgTitle.setText(msgProduct.getProductName());
        holder.tvMsgContent.setText(msgProduct.getAllContext());
        ImageAdapter.loadsizeBigProductImage(holder.imgMsgPhoto,msgProduct.getCoverURL());
    }

    @Override
    public Spannable getContentSummary(MsgProduct msgProduct) {
        // Logs the sender id and the current user id that the comparison below uses.
        Log.e("==========", String.valueOf(msgProduct.getUserId()));
        Log.e("==========", String.valueOf(UserDao.getInstance().get().id));
        Log.e("==========", "=================================");

        // UserDao must hold a current user. Matching ids give the "you sent an item message" text;
        // any other sender gives "you received an item message".
        return new SpannableString(msgProduct.getUserId()==UserDao.getInstance().get().id?"您发送一个物品信息":"您收到一个物品信息");

    }

    @Override
    public void onItemClick(View view, int i, MsgProduct msgProduct, UIMessage uiMessage) {
        // Handled by whatever local receiver listens for the "toArticle" action and reads
        // PRODUCT_ID.
        Intent action=new Intent("toArticle");
        action.putExtra("PRODUCT_ID",msgProduct.getProductId());
        LocalBroadcastManager.getInstance(ContextUtil.getContext()).sendBroadcast(action);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_msgproduct, null);
        ViewHolder holder = new ViewHolder();
        holder.tvMsgTitle = (TextView) view.findViewById(R.id.tvMsgTitle);
        holder.imgMsgPhoto = (ImageView) view.findViewById(R.id.imgMsgPhoto);
        holder.tvMsgContent = (TextView) view.findViewById(R.id.tvMsgContent);

        view.setTag(holder);
        return view;
    }

    class ViewHolder {
        TextView tvMsgTitle;
        ImageView imgMsgPhoto;
        TextView tvMsgContent;
    }
}
