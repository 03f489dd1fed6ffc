/*
 * Draws a bottom bar of five tabs from parallel label and icon arrays, each inflated from view_tab
 * and kept in a Tab record. A tap first asks the OnTabSelectedListener. If it returns false,
 * updateTab swaps icons and title state, and then onTabSelected is reported. currentPos is the
 * single record of the selected index: updateTab reads and sets it, State saves it with the
 * instance state, and restore applies it back through updateTab. The fourth tab's badge is kept so
 * setMessageCount can show or hide it.
 */
package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.graphics.Canvas;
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

public class Tabbar extends LinearLayout {

    private Paint mPaint;
    private TextView tvMessageCount;
    private int messageCount;

    /**
     * Per-tab holder. updateTab switches ivIcon between icon and selectedIcon and toggles
     * tvTitle's selected state.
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
     * labels, icons and selected are read by the same index, so all three must keep the same
     * length and order. tabs is sized from labels.
     */
    private String[] labels= {"租借", "附近", "物品库", "消息", "我的"};
    private final int[] icons = {R.drawable.ic_rent_gray, R.drawable.ic_nearby_gray, R.drawable.ic_goods_gray,  R.drawable.ic_message_gray, R.drawable.ic_my_gray};
    private final int[] selected = {R.drawable.ic_home, R.drawable.ic_nearby,  R.drawable.ic_publish, R.drawable.ic_message, R.drawable.ic_my};

    private final Tab[] tabs = new Tab[labels.length];
    private int currentPos;

    public Tabbar(Context context) {
        super(context);
        initPaint();
        initView();
    }

    public Tabbar(Context context, AttributeSet attrs) {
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
            // Copied into a final local so each click listener keeps its own tab index.
            final int position = i;
            int layoutRes = R.layout.view_tab;
            final Tab tab = createTab(layoutRes, title, icon, selectedIcon,i);
            tabs[i] = tab;
            tab.rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap changes nothing.
                    if(mListener != null && !mListener.onTabSelect(position, tab.rootView)){
                        updateTab(currentPos, position);
                        mListener.onTabSelected(position, tab.rootView);
                    }
                }
            });
            this.addView(tab.rootView);
        }
        // Passing 1 then 0 deselects tab 1 and selects tab 0, leaving currentPos at 0 as the
        // starting tab. Equal arguments would skip the work.
        updateTab(1, 0);
    }


    private Tab createTab(int layout, String title, @DrawableRes int icon, @DrawableRes int selectedIcon, int position) {
        // Inflated with this bar as parent but not attached, so the row gets LinearLayout params.
        // initView attaches it with addView.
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

        // Only the badge view of the tab at index 3 is kept. Badges in the other tabs stay
        // untouched in their layouts.
        if (position == 3) {
            this.tvMessageCount = tvMessageCount;
        }
        return tab;
    }

    private void updateTab(int prevPos, int newPos){
        // Equal indexes do nothing, so tapping the already selected tab leaves its icon alone.
        // Otherwise the old tab gets its plain icon, the new tab its selected icon, and currentPos
        // moves.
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
        // Rejects indexes outside the child count, then changes both the visuals and currentPos
        // through updateTab.
        if(position < 0 || position >= getChildCount()){
            throw new ArrayIndexOutOfBoundsException();
        }
        updateTab(currentPos, position);
    }

    public int getCurrentPosition() {
        return currentPos;
    }

    private OnTabSelectedListener mListener;

    public void setOnTabSelectedListener(OnTabSelectedListener listener){
        mListener = listener;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return  mListener;
    }

    public void setCurrentPosition(int position) {
        // Only records the index; icons and title states are left unchanged. The next updateTab
        // call will then treat this index as the tab to deselect.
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

        // A Parcelable that is not this bar's State goes straight to LinearLayout.
        if(!(state instanceof State)){
            super.onRestoreInstanceState(state);
            return;
        }
        State savedState = (State) state;
        // Moves the selection from the current tab to the saved one. If the saved index equals
        // currentPos, nothing changes.
        updateTab(currentPos, savedState.position);
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super. onDraw(canvas);
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        // Zero or negative hides the badge. Values 1 to 99 show as digits, and anything larger is
        // capped, so 7 shows 7 and 150 shows 99+.
        if(messageCount <= 0){
            tvMessageCount.setVisibility(View.GONE);
        }else if(messageCount > 99){
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText("99+");
        } else {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(messageCount + "");
        }
    }

    /**
     * Extends the parent's saved state with the selected index. The Parcel constructor reads
     * fields in the same order writeToParcel writes them: the super state first, then the int.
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

        public static final Parcelable.Creator<State> CREATOR
                = new Parcelable.Creator<State>() {
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            public State[] newArray(int size) {
                return new State[size];
            }
        };
    }

    public interface OnTabSelectedListener {

        /**
         * item 选中事件
         * @param pos 位置
         * @param view item view
         * @return <code>false</code> 如果 onTabSelect 返回 <code>true</code> 则 Tabbar 不会消费该事件，否则会选中 Tab
         */
        boolean onTabSelect(int pos, View view);

        /**
         * item 选中事件
         * @param pos 位置
         * @param view item view
         */
        void onTabSelected(int pos, View view);
    }


}
