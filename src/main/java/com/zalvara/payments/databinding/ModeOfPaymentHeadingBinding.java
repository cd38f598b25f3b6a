/*
 * Binds the heading row of a payment-mode section by hand. It is made only by inflating the
 * layout, since no method here wraps an existing view.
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

/** Binding for layout/mode_of_payment_heading, which no mapper lists: it inflates and binds the layout itself. */
public class ModeOfPaymentHeadingBinding extends PlainViewDataBinding {
    public ModeOfPaymentHeadingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding so that it can be looked up again from the view.
        setRootTag(root);
    }

    @NonNull
    public static ModeOfPaymentHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with params from parent, and attaches only when attachToParent asks
        // for it.
        View root = inflater.inflate(R.layout.mode_of_payment_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ModeOfPaymentHeadingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
