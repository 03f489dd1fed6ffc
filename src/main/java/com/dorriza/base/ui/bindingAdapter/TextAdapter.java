/*
 * Static binding methods that set a TextView's text from HTML or draw it in fake bold.
 */
package com.dorriza.base.ui.bindingAdapter;

import android.text.Html;
import android.widget.TextView;

public class TextAdapter {

    /**
     * html文本；null清空
     */
    public static void html(TextView view, String html) {
        view.setText(html == null ? null : Html.fromHtml(html));
    }

    public static void bold(TextView view, boolean bold) {
        view.getPaint().setFakeBoldText(bold);
        // Redraws the view with the changed paint.
        view.invalidate();
    }
}
