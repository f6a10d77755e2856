package com.zalrezo.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The input box of the account dialogs. Switching the input type (the password show/hide toggle)
 * keeps the cursor where it was instead of sending it back to the start of the text.
 */
public class CustomText extends EditText {

    public CustomText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setInputType(int type) {
        // Read before super.setInputType, which can move the cursor.
        int cursor = getSelectionEnd();
        super.setInputType(type);
        // Without a selection this is -1. The range check keeps setSelection from being given a
        // bad index.
        if (cursor >= 0 && cursor <= length()) {
            setSelection(cursor);
        }
    }
}
