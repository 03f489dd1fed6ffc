/*
 * Binds Product items into article cells for a staggered grid. Each photo is sized to about half
 * the screen width, and the footer row spans the full width.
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
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ViewItemArticleBinding;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.util.ContextUtil;
import com.dorriza.symelia.util.DensityUtil;

public class ArticleAdapter extends HFAdapter<Product> {

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_article;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Product data, int position) {
        super.onBindData(binding, data, position);

        ViewItemArticleBinding b = (ViewItemArticleBinding)binding;
        //取图片控件当前的布局参数
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) b.imgArticlePhoto.getLayoutParams();
        WindowManager wm = (WindowManager) ContextUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // Height is half the screen width minus 10dp. For example, a 1080px-wide screen gives
        // 540px less 10dp converted to pixels; getWidth returns pixels.
        linearParams.height = screenWidth/2 - DensityUtil.dip2px(10);
        b.imgArticlePhoto.setLayoutParams(linearParams);
        // Only the item at position 3 is made 20dp taller than the rest, after the shared height
        // has already been applied.
        if (position == 3) {
            linearParams.height = screenWidth/2 - DensityUtil.dip2px(10) + DensityUtil.dip2px(20);
            b.imgArticlePhoto.setLayoutParams(linearParams);
        }

    }
    @Override
    public void onViewAttachedToWindow(RecycleAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Every holder that gets attached is marked non-recyclable, so its view is not reused for
        // another position.
        holder.setIsRecyclable(false);
        int position = holder.getLayoutPosition();
        //加载更多的view满屏显示
        if (isFooterViewPos(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                //设置单行显示
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
