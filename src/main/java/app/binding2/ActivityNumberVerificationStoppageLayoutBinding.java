/*
 * Hands the root of activity_number_verification_stoppage_layout to the base with zero observed
 * fields, clears the root's tag, then attaches this binding to it via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_number_verification_stoppage_layout: its root view only. */
public class ActivityNumberVerificationStoppageLayoutBinding extends PlainViewDataBinding {
    public ActivityNumberVerificationStoppageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
