/*
 * Builds and immediately shows a cart popup listing each product, across the given categories,
 * whose quantity is not zero, with a count stepper on every row. The constructor does all the
 * work: it inflates the layout, gathers the products into one list for the adapter, then slides
 * the popup up into place. Stepper changes, the empty button and dismissal are reported through
 * four listener interfaces. Their setters must be called before the user touches the popup,
 * because each callback is invoked without a null check.
 */
package com.dorriza.symelia.ui.components.popupwindow;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ItemPopShopcarBinding;
import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.components.IOnAddDelListener;
import com.dorriza.symelia.util.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车弹窗
 */
public class CarPopupWindow {
    private final WeakReference<Context> weak;
    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    private View popupView;
    private OnClickDismissListener dissmissListener;
    private OnClickDelListener delListener;
    private OnClickEmptyListener emptyListener;
    private OnClickAddListener addListener;
    private View view;
    private List<Category> lists;
    private final SimpleAdapter<Product> popAdapter = new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.item_pop_shopcar;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, final Product data, final int position) {
            super.onBindData(binding, data, position);
            ItemPopShopcarBinding b = (ItemPopShopcarBinding) binding;
            // The stepper is capped at the product's stock and starts from its current quantity.
            b.asPopCount.setMaxCount(data.stock);
            b.asPopCount.setCount(data.quantity);
            b.asPopCount.setOnAddDelListener(new IOnAddDelListener() {

                @Override
                public void onAddSuccess(int count) {
                    // A successful add hands the new count and the product to the add listener;
                    // failed adds are ignored.
                    addListener.onAdd(count,data);
                }

                @Override
                public void onAddFailed(int count, FailType failType) {

                }

                @Override
                public void onDelSuccess(int count) {

                    // The delete listener runs first, so the quantity check below sees any change
                    // it made; a product then at zero is removed from the list at this row's bound
                    // position.
                    delListener.onDelete(count,data);
                    if (data.quantity==0) {
                        list.remove(position);
                    }

                    // Rebinding refreshes the rows so each one captures its new position after a
                    // removal.
                    popAdapter.notifyDataChange();
                }

                @Override
                public void onDelFaild(int count, FailType failType) {

                }
            });
        }
    };
    /**
     * Products shown in the popup, filled once in initView before being set as the adapter's data;
     * row deletes remove entries from it.
     */
    private List<Product> list=new ArrayList<>();



    public interface OnClickDismissListener {
        void onDissmiss();
    }

    public void setOnClickDismissListener(OnClickDismissListener listener) {
        dissmissListener = listener;
    }

    public interface OnClickDelListener {
        boolean onDelete(int count, Product product);
    }

    public void setOnClickDeleteListener(OnClickDelListener listener) {
        delListener = listener;
    }

    public interface OnClickEmptyListener {
        void onEmpty();
    }

    public void setOnclickEmptyListener(OnClickEmptyListener listener) {
        emptyListener = listener;
    }

    public interface OnClickAddListener {
        boolean onAdd(int count, Product product);
    }

    public void setOnClickAddListener(OnClickAddListener listener) {
        addListener = listener;
    }

    public CarPopupWindow(Context context, List<Category> lists, View view) {
        weak = new WeakReference<>(context);
        this.lists = lists;
        this.view = view;
        createPopupWindow();
    }

    private void createPopupWindow() {
        // The context is held weakly; if it has been collected nothing is built and popupWindow
        // stays null.
        Context context = weak.get();
        if (context == null) {
            return;
        }
        initView(context, lists);
    }

    private void initView(Context context, List<Category> lists) {
        popupView = View.inflate(context, R.layout.view_pop_shopcar, null);
        // Flattens the categories in category then product order, skipping categories with null
        // products and keeping only products whose quantity is not zero.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).products!=null) {

            for (int j = 0; j <lists.get(i).products.size() ; j++) {
                if (lists.get(i).products.get(j).quantity!=0) {
                    list.add(lists.get(i).products.get(j));
                }
            }
            }
        }



        popAdapter.setDataList(list);
        ListView lvPopShopCar = (ListView) popupView.findViewById(R.id.lvPopShopCar);
        TextView popEmpty = (TextView) popupView.findViewById(R.id.popEmpty);
        lvPopShopCar.setAdapter(popAdapter);
        // Full width, and a fixed height of 300dp converted to pixels with the current display
        // metrics.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300, context.getResources().getDisplayMetrics()));
        popupWindow.getContentView().getMeasuredHeight();
        // A background drawable lets this focusable, outside-touchable popup close on outside
        // touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setOutsideTouchable(true);
        //设置动画
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        // The animation starts one parent height below its final place and slides up to it over
        // 500 ms.
        animation.setDuration(500);//设置动画执行是时间
        // With NO_GRAVITY the y offset counts from the top of the window: it is the anchor view's
        // height minus the dip2px values of 300 and 60, so a taller anchor pushes the popup
        // further down.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getHeight()-DisplayUtil.dip2px(context,300)-DisplayUtil.dip2px(context,60));
        popupView.startAnimation(animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fires on every dismissal, whether from an outside touch, the back key or the
                // empty button.
                dissmissListener.onDissmiss();
            }
        });
        popEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty listener runs before dismiss, so onEmpty is reported before
                // onDissmiss.
                emptyListener.onEmpty();
                popupWindow.dismiss();
            }
        });
    }
}
