/*
 * Header/footer-capable grid adapter for Product items, binding each to view_item_mybaby with its
 * name and image. Each bind sizes the photo from the screen width. Attach-time handling keeps
 * holders out of recycling and stretches headers and footers across a staggered grid.
 */
package com.dorriza.symelia.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ViewItemMybabyBinding;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.util.ContextUtil;
import com.dorriza.symelia.util.DensityUtil;

public class MineInfoAdapter extends HFAdapter<Product>{


    
    @Override
    protected int getLayoutId(int pos) {
        return R.layout.view_item_mybaby;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Product data, int position) {
        super.onBindData(binding, data, position);
        ViewItemMybabyBinding b = (ViewItemMybabyBinding) binding;
        //设置根据宽度高度
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)b.imgMyBodyPhoto.getLayoutParams();
        WindowManager wm = (WindowManager) ContextUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();
        // Height is half the screen width minus 10 dp; e.g. a 1080 px screen with dip2px(10) = 30
        // gives 540 - 30 = 510 px.
        params.height= width/2-DensityUtil.dip2px(10);
    b.imgMyBodyPhoto.setLayoutParams(params);
        b.tvMyBodyName.setText(data.name);



        ImageAdapter.loadsizeBigProductImage(b.imgMyBodyPhoto,data.getImage());

       // Only the item at position 3 is made 20 dp taller, e.g. 510 + 60 = 570 px at the same
       // density.
       if (position==3){
           params.height= width/2-DensityUtil.dip2px(10)+DensityUtil.dip2px(20);
           b.imgMyBodyPhoto.setLayoutParams(params);

       }

    }

    @Override
    public void onViewAttachedToWindow(RecycleAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Attached holders are never returned to the recycled pool, so a view enlarged for
        // position 3 is not rebound at another position.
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
