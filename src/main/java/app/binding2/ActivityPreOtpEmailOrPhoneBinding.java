/*
 * Binds activity_pre_otp_email_or_phone by passing its root up with zero observed fields, clearing
 * the root's tag and attaching itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_pre_otp_email_or_phone: its root view only. */
public class ActivityPreOtpEmailOrPhoneBinding extends PlainViewDataBinding {
    public ActivityPreOtpEmailOrPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
