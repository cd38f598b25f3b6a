/*
 * The constructor passes root and zero up, sets root's plain tag to null, and finally attaches
 * this binding to root using setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_contextual_nudge_bottom_sheet: its root view only. */
public class FragmentContextualNudgeBottomSheetBinding extends PlainViewDataBinding {
    public FragmentContextualNudgeBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
