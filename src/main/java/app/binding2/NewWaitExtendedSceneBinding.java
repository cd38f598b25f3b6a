/*
 * Binds the root of layout_new_wait_extended_scene with no child fields; the root tag is reset to
 * null ahead of setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_new_wait_extended_scene: its root view only. */
public class NewWaitExtendedSceneBinding extends PlainViewDataBinding {
    public NewWaitExtendedSceneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
