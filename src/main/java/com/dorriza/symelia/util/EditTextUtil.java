/*
 * Limits a number field to two decimal places by refusing any edit that would leave more.
 */
package com.dorriza.symelia.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextUtil {

    /**
     * Lets the field take at most two digits after the decimal point.
     */
    public static void EditTextTwo(EditText editText) {
        // setFilters replaces every filter already on the field, a length limit included.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text the edit would leave: the kept prefix, the new characters, then
                // the kept suffix. Typing 5 after "3.14" gives "3.145", which has three decimals,
                // so "" rejects the edit; null keeps it as typed.
                String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                int dot = text.indexOf('.');
                return dot >= 0 && text.length() - dot - 1 > 2 ? "" : null;
            }
        }});
    }
}
