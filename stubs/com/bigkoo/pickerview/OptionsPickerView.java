// Stand-in for Android-PickerView's com.bigkoo.pickerview.OptionsPickerView: a dialog with one list per level, calling back the chosen indexes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Builder builder;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    /**
     * Only two levels are held here, where the library's picker can also take a third list; the
     * third index handed to the listener is therefore always 0.
     */
    private final int[] selected = new int[2];

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int cancelColor = Color.GRAY, submitColor = Color.BLACK, dividerColor = Color.LTGRAY, textColorCenter = Color.BLACK;
        private int textSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            textSize = sp;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void show() {
        final Context context = builder.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText(context, "取消", builder.cancelColor);
        TextView title = barText(context, builder.title, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        final TextView submit = barText(context, "确定", builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout lists = new LinearLayout(context);
        int height = (int) (220 * context.getResources().getDisplayMetrics().density);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        selected[0] = selected[1] = 0;
        final ArrayAdapter<String> second = options2 == null ? null : adapter(context, texts(level2()), 1);
        final ArrayAdapter<String> first = adapter(context, texts(options1), 0);
        // Choices are made by tapping rows in plain scrolling lists, whereas the library picks the
        // item centred in each turning wheel; the tapped row is the one drawn in the centre
        // colour.
        addList(lists, first, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected[0] = position;
                selected[1] = 0;
                first.notifyDataSetChanged();
                if (second != null) {
                    second.clear();
                    second.addAll(texts(level2()));
                }
            }
        });
        if (second != null) {
            addList(lists, second, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[1] = position;
                    second.notifyDataSetChanged();
                }
            });
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.listener != null && !options1.isEmpty()) {
                    builder.listener.onOptionsSelect(selected[0], selected[1], 0, submit);
                }
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private List<T> level2() {
        return options2 == null || selected[0] >= options2.size() || options2.get(selected[0]) == null
                ? Collections.<T>emptyList() : options2.get(selected[0]);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    private TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        return view;
    }

    /** Rows show in the content size; the chosen row of the given level in the centre colour. */
    private ArrayAdapter<String> adapter(Context context, List<String> texts, final int level) {
        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<>(texts)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(builder.textSize);
                // Rows not chosen are always plain gray here, while the library's builder also
                // lets callers set that outer text colour.
                view.setTextColor(position == selected[level] ? builder.textColorCenter : Color.GRAY);
                return view;
            }
        };
    }

    private void addList(LinearLayout parent, ArrayAdapter<String> adapter, AdapterView.OnItemClickListener click) {
        ListView list = new ListView(parent.getContext());
        list.setDivider(new ColorDrawable(builder.dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(click);
        parent.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }
}
