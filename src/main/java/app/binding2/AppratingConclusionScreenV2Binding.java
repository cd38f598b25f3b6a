/*
 * Wraps the root of the app-rating conclusion layout with no child views exposed.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/apprating_conclusion_screen_v2: its root view only. */
public class AppratingConclusionScreenV2Binding extends PlainViewDataBinding {
    public AppratingConclusionScreenV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing first means setRootTag always receives a root whose tag is null.
        root.setTag(null);
        setRootTag(root);
    }
}
