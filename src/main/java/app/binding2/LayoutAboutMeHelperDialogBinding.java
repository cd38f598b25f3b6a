/*
 * Wraps an already inflated root view in a PlainViewDataBinding with no child view fields; the
 * root's plain tag is set to null before setRootTag runs.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_about_me_helper_dialog: its root view only. */
public class LayoutAboutMeHelperDialogBinding extends PlainViewDataBinding {
    public LayoutAboutMeHelperDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
