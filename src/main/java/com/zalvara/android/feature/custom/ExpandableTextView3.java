package com.zalvara.android.feature.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the about-me card; bindings set its text like any TextView's. It shows
 * COLLAPSED_LINES lines until tapped; each tap flips between collapsed and expanded and tells the
 * listener given to onExpanded.
 */
public class ExpandableTextView3 extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public interface OnExpandListener {
        void onExpanded(boolean isExpanded);
    }

    public ExpandableTextView3(Context context) {
        super(context);
    }

    public ExpandableTextView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onExpanded(OnExpandListener listener) {
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            listener.onExpanded(expanded);
        });
    }
}
