/*
 * Builds and immediately shows a full-width, 101dp-tall popup at the bottom of the anchor view's
 * window, offering a yes and a no choice about an offer. Both buttons report to one listener and
 * pass the popup itself, so the listener decides whether to close it. Closing it in any way also
 * reports to the dismiss listener. Both listeners must be set before the user interacts, since
 * they are called without a null check.
 */
package com.dorriza.symelia.ui.components.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorriza.symelia.R;

import java.lang.ref.WeakReference;

/**
 * 是否有优惠的弹窗
 */
public class OfferStatusPopWindow {
    private final WeakReference<Context> weak;
    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    private View popupView;
    private OnClickDismissListener dissmissListener;
    private OnClickIsOfferListener isofferListener;
    private View view;

    public interface OnClickDismissListener {
        void onDissmiss();
    }

    public void setOnClickDismissListener(OnClickDismissListener listener) {
        dissmissListener = listener;
    }

    public interface OnClickIsOfferListener {
        void onYesOffer(PopupWindow popupWindow);

        void onNoOffer(PopupWindow popupWindow);
    }

    /**
     * Stores the one listener that both the yes and the no button call.
     */
    public void setOnClickNoOfferListener(OnClickIsOfferListener listener) {
        isofferListener = listener;
    }

    public OfferStatusPopWindow(Context context, View v) {
        weak = new WeakReference<>(context);
        view = v;
        createPopupWindow();
    }

    private void createPopupWindow() {
        // If the weakly held context is gone, nothing is shown and popupWindow stays null.
        Context context = weak.get();
        if (context == null) {
            return;
        }
        initView(context);
    }

    private void initView(Context context) {
        popupView = View.inflate(context, R.layout.view_pop_offer_status, null);
        TextView tvYesOffer = (TextView) popupView.findViewById(R.id.tvYesOffer);
        TextView tvNoOffer = (TextView) popupView.findViewById(R.id.tvNoOffer);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP, 101, context.getResources().getDisplayMetrics()));
        // The background lets this focusable, outside-touchable popup close on outside touches and
        // the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setOutsideTouchable(true);
        //设置动画
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(500);//设置动画执行是时间
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Once the popup is placed at the bottom edge, its content slides up from one parent
        // height below over 500 ms.
        popupView.startAnimation(animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dissmissListener.onDissmiss();
            }
        });
        tvYesOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is passed out rather than dismissed here, so it stays open unless the
                // listener closes it.
                isofferListener.onYesOffer(popupWindow);
            }
        });
        tvNoOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isofferListener.onNoOffer(popupWindow);
            }
        });
    }

}
