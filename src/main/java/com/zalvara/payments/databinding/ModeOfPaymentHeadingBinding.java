package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/mode_of_payment_heading: its root view only. */
public final class ModeOfPaymentHeadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ModeOfPaymentHeadingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ModeOfPaymentHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mode_of_payment_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModeOfPaymentHeadingBinding bind(@NonNull View rootView) {
        return new ModeOfPaymentHeadingBinding(rootView);
    }
}
