/*
 * Wraps a layout by its root view alone: zero observable fields go to the base, the root's plain
 * tag is cleared, and the root is then registered through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_onboarding_timer: its root view only. */
public class OnboardingTimerBinding extends PlainViewDataBinding {
    public OnboardingTimerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
