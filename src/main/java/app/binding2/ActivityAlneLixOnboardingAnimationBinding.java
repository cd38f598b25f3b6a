/*
 * Binds an already inflated activity_super_connect_onboarding_animation root, with no child view
 * fields and no inflate helper.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_super_connect_onboarding_animation: its root view only. */
public class ActivityAlneLixOnboardingAnimationBinding extends PlainViewDataBinding {
    public ActivityAlneLixOnboardingAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops any tag on root before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
