/*
 * Has no fields or methods besides the constructor, which gives the root to the superclass, sets
 * the root's tag to null and then calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/leave_semi_transparent_background: its root view only. */
public class LeaveSemiTransparentBackgroundBinding extends PlainViewDataBinding {
    public LeaveSemiTransparentBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
