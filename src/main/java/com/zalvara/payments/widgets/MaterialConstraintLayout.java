package com.zalvara.payments.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The inner panel of the payment bottom sheets, laid out as a ConstraintLayout. */
public class MaterialConstraintLayout extends ConstraintLayout {
    public MaterialConstraintLayout(Context context) {
        super(context);
    }

    public MaterialConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
