package com.zalvara.payments.screens.pp2.mop_v2.upi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** The UPI id field, which suggests UPI handles as the member types. */
public class UpiVpaAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public UpiVpaAutoCompleteTextView(Context context) {
        super(context);
    }

    public UpiVpaAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
