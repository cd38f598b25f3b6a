/*
 * Makes a binding around an already inflated root with no child fields, clearing its plain tag
 * first.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_onboarding_final_step_layer: its root view only. */
public class OnboardingFinalStepLayerBinding extends PlainViewDataBinding {
    public OnboardingFinalStepLayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
