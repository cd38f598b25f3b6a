/*
 * Exposes no child views of the unsatisfied app-rating layout; the constructor only prepares the
 * root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/apprating_unsatisfied_screen_v2: its root view only. */
public class AppratingUnsatisfiedScreenV2Binding extends PlainViewDataBinding {
    public AppratingUnsatisfiedScreenV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops any tag inflation left on the root before setRootTag(root) runs.
        root.setTag(null);
        setRootTag(root);
    }
}
