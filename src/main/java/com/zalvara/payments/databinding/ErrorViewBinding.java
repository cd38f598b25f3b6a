/*
 * Binds the EMI section's error layout by hand. inflate reads the layout into a new view and wraps
 * it, while bind wraps a view that already holds the layout. Both end in the same constructor with
 * the default binding component.
 */
package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/mop_emi_content_v2_error_view, which no mapper lists: it inflates and binds the layout itself. */
public class ErrorViewBinding extends PlainViewDataBinding {
    public ErrorViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding so that the binding can be found again from its view.
        setRootTag(root);
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout params come from parent while attachToParent
        // alone decides whether the view is added below.
        View root = inflater.inflate(R.layout.mop_emi_content_v2_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ErrorViewBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View view) {
        return new ErrorViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
