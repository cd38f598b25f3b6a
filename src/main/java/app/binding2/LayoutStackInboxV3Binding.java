/*
 * Wraps the root of the API 21 resource variant of the inbox v3 stack layout, clearing its tag
 * before setRootTag; no children are bound.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout-v21/layout_stack_inbox_v3: its root view only. */
public class LayoutStackInboxV3Binding extends PlainViewDataBinding {
    public LayoutStackInboxV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
