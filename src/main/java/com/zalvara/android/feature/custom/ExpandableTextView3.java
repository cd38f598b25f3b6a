package com.zalvara.android.feature.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view of the about-me card; bindings set its text like any TextView's. */
public class ExpandableTextView3 extends AppCompatTextView {
    public ExpandableTextView3(Context context) {
        super(context);
    }

    public ExpandableTextView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
