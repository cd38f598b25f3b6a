/*
 * Wraps an inflated root in a binding with no child views, clearing the root's plain tag before
 * registration.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_nudge_bottom_sheet: its root view only. */
public class NudgeBottomSheetBinding extends PlainViewDataBinding {
    public NudgeBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
