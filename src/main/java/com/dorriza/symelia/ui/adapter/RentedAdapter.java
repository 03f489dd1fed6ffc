/*
 * Header/footer grid adapter for Index entries that binds each to view_item_rented, showing a
 * user, a product, or both. Each bind sizes the photo from the screen width, fills the name and
 * image from the user and then from the product, and lengthens position 3. Attach handling mirrors
 * MineInfoAdapter: holders stay out of recycling, and headers and footers get a full staggered
 * span.
 */
package com.dorriza.symelia.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ViewItemRentedBinding;
import com.dorriza.symelia.model.Index;
import com.dorriza.symelia.util.ContextUtil;
import com.dorriza.symelia.util.DensityUtil;

public class RentedAdapter extends HFAdapter<Index> {


    @Override
    protected int getLayoutId(int pos) {
        return R.layout.view_item_rented;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Index data, int position) {
        super.onBindData(binding, data, position);
        ViewItemRentedBinding b = (ViewItemRentedBinding) binding;
        //设置根据宽度高度
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)b.imgPhoto.getLayoutParams();
        WindowManager wm = (WindowManager) ContextUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();
        // Half the screen width minus 10 dp, e.g. 1080 px with dip2px(10) = 30 gives 510 px.
        params.height= width/2-DensityUtil.dip2px(10);
        b.imgPhoto.setLayoutParams(params);
       // A user entry hides the avatar, photo count and product-location views and shows the
       // location views instead.
       if (data.user!=null){
           b.imgRentedAvatar.setVisibility(View.GONE);
           b.tvPhotoCount.setVisibility(View.GONE);
           b.imgLocation.setVisibility(View.VISIBLE);
           b.tvLocation.setVisibility(View.VISIBLE);
           b.tvProdyctLocation.setVisibility(View.GONE);
           b.imgProductLocation.setVisibility(View.GONE);
           b.tvPhotoName.setText(data.user.nickname);
           // An empty avatar falls back to the default drawable, and the return skips both the
           // product branch and the position-3 height change below.
           if (data.user.avatar.equals("")){
               b.imgPhoto.setImageResource(R.drawable.ic_default_avatar);
               return;
           }else {

               ImageAdapter.loadsizeBigImage(b.imgPhoto, data.user.avatar);
           }

           }

           // When both user and product are present, the product's name and image replace the
           // user's.
           if (data.product!=null){
               b.tvArticleCount.setVisibility(View.GONE);
               b.tvPhotoName.setText(data.product.name);

               ImageAdapter.loadsizeBigImage(b.imgPhoto,data.product.getImage());

       }

       // Only position 3 is 20 dp taller, e.g. 510 + 60 = 570 px at that density.
       if (position==3){
           params.height= width/2-DensityUtil.dip2px(10)+DensityUtil.dip2px(20);
           b.imgPhoto.setLayoutParams(params);

       }

    }

    @Override
    public void onViewAttachedToWindow(RecycleAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        holder.setIsRecyclable(false);
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p =
                        (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);//2.重置Spanned，确保即使Item原来是不Span（全屏）的，现在及时设置为true仍然有效

            }
        }
    }


}
