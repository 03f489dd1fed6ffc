/*
 * Builds a five-tab bottom bar whose middle tab at index 2 is inflated from view_tab_public. That
 * tab uses ic_publish for both its plain and selected icon, so its picture never changes on
 * selection. Taps go to OnTabSelectorListener.onTabSelect first, and only a false answer moves the
 * selection through updateTab and then triggers onTabSelected. currentPos holds the selected
 * index; it is written into State when instance state is saved and applied back through updateTab
 * on restore. setMessageCount drives the badge taken from the fourth tab.
 */
package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.symelia.R;

public class TabbarSelector extends LinearLayout {

    private Paint mPaint;
    private TextView tvMessageCount;


    /**
     * Per-tab holder. updateTab switches ivIcon between icon and selectedIcon and flips tvTitle's
     * selected flag.
     */
    private static class Tab {
        @DrawableRes
        public int icon;
        @DrawableRes
        public int selectedIcon;
        public String text;
        public ImageView ivIcon;
        public TextView tvTitle;
        public TextView tvBadge;
        public View rootView;
    }

    /**
     * labels, icons and selected are indexed together, so they must stay the same length and in
     * matching order. tabs takes its size from labels.
     */
    private String[] labels= {"租借", "附近", "发布物品", "消息", "我的"};
    private final int[] icons = {R.drawable.ic_rent_gray, R.drawable.ic_nearby_gray, R.drawable.ic_publish,  R.drawable.ic_message_gray, R.drawable.ic_my_gray};
      private final int[] selected = {R.drawable.ic_home, R.drawable.ic_nearby,  R.drawable.ic_publish, R.drawable.ic_message, R.drawable.ic_my};


    private final Tab[] tabs = new Tab[labels.length];
    private int currentPos;

    public TabbarSelector(Context context) {
        super(context);
        initPaint();
        initView();
    }

    public TabbarSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initView();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#3798ff"));
        mPaint.setTextSize(14);
    }


    private void initView() {
        for (int i = 0; i < labels.length; i++) {

            final String title = labels[i];
            final int icon = icons[i];
            final int selectedIcon = selected[i];
            final int position = i;
            // The middle tab gets its own layout. createTab still looks up tvTabText, ivTabIcon
            // and tvMessageCount by id, and setText on a missing title would throw.
            int layoutRes = i == 2 ? R.layout.view_tab_public : R.layout.view_tab;
            final Tab tab = createTab(layoutRes, title, icon, selectedIcon,i);
            tabs[i] = tab;
            tab.rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, taps are ignored. A true answer from onTabSelect also
                    // leaves the selection where it is.
                    if(mListener != null && !mListener.onTabSelect(position, tab.rootView)){
                        updateTab(currentPos, position);
                        mListener.onTabSelected(position, tab.rootView);
                    }
                }
            });
            this.addView(tab.rootView);
        }
        // Deselects tab 1 and selects tab 0, so the bar starts on the first tab with currentPos 0.
        updateTab(1, 0);
    }


    private Tab createTab(int layout, String title, @DrawableRes int icon, @DrawableRes int selectedIcon, int position) {
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTabText);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivTabIcon);

        TextView tvMessageCount = (TextView) view.findViewById(R.id.tvMessageCount);
        Tab tab = new Tab();
        tab.ivIcon = ivIcon;
        tab.tvTitle = tvTitle;
        tab.icon = icon;
        tab.selectedIcon = selectedIcon;
        tab.rootView = view;

        tvTitle.setText(title);
        ivIcon.setImageResource(icon);

        // Keeps only the fourth tab's badge for setMessageCount.
        if (position == 3) {
            this.tvMessageCount = tvMessageCount;
        }
        return tab;
    }

    private void updateTab(int prevPos, int newPos){
        // Same index means no change. Otherwise the old tab reverts to its plain icon and the new
        // tab takes its selected icon before currentPos moves.
        if(prevPos != newPos){
            Tab prev = tabs[prevPos];
            prev.tvTitle.setSelected(false);
            prev.ivIcon.setImageResource(prev.icon);

            Tab curr = tabs[newPos];
            curr.tvTitle.setSelected(true);
            curr.ivIcon.setImageResource(curr.selectedIcon);

            currentPos = newPos;
        }
    }

    public void setCurrentItem(int position){
        if(position < 0 || position >= getChildCount()){
            throw new ArrayIndexOutOfBoundsException();
        }
        updateTab(currentPos, position);
    }

    public int getCurrentPosition() {
        return currentPos;
    }

    private OnTabSelectorListener mListener;

    public void setOnTabSelectorListener(OnTabSelectorListener listener){
        mListener = listener;
    }

    public OnTabSelectorListener getOnTabSelectedListener() {
        return  mListener;
    }

    /**
     * Stores the index without touching any icon or title. The next updateTab will deselect this
     * index rather than the tab still drawn as selected.
     */
    public void setCurrentPosition(int position) {
        if(position < 0 || position >= getChildCount()){
            throw new ArrayIndexOutOfBoundsException();
        }
        currentPos = position;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        State state = new State(parcelable);
        state.position = currentPos;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        if(!(state instanceof State)){
            super.onRestoreInstanceState(state);
            return;
        }
        State savedState = (State) state;
        // Reapplies the saved index from the current one. If they are equal, updateTab does
        // nothing.
        updateTab(currentPos, savedState.position);
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    public void setMessageCount(int messageCount) {
        // Hides the badge at zero or below and caps it above 99. So 100 shows 99+, 99 shows 99 and
        // -1 hides it.
        if(messageCount <= 0){
            tvMessageCount.setVisibility(View.GONE);
        }else if(messageCount > 99){
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText("99+");
        } else {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(String.valueOf(messageCount));
        }
    }

    /**
     * Carries the selected index alongside the parent's saved state. Read order in the Parcel
     * constructor mirrors writeToParcel: super state first, then position.
     */
    private static class State extends BaseSavedState {
        public int position;

        public State(Parcelable superState) {
            super(superState);
        }

        public State(Parcel source) {
            super(source);
            position = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            public State[] newArray(int size) {
                return new State[size];
            }
        };
    }

    public interface OnTabSelectorListener {

        boolean onTabSelect(int position, View view);

        void onTabSelected(int position, View view);
    }

}
