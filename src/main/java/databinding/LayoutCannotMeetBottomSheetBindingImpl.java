/*
 * Carries no child view fields: the constructor forwards component and root to
 * PlainViewDataBinding, clears the root's tag, then registers it with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cannot_meet_bottom_sheet: its root view only. */
public class LayoutCannotMeetBottomSheetBindingImpl extends PlainViewDataBinding {
    public LayoutCannotMeetBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
