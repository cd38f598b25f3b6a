/*
 * Hands the root of activity_mobile_number_verification to the base with zero observed fields,
 * clears the root's tag, and registers this binding on it through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_mobile_number_verification: its root view only. */
public class ActivityMobileNumberVerificationBinding extends PlainViewDataBinding {
    public ActivityMobileNumberVerificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
