package com.zalvara.payments.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The warning line of a payment mode (down time, limits); its bindings set its text and visibility. */
public class WarningTextView extends AppCompatTextView {
    public WarningTextView(Context context) {
        super(context);
    }

    public WarningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
