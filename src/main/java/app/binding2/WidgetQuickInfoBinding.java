/*
 * Wraps an already inflated widget_quick_info root, keeping no child view or state.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/widget_quick_info: its root view only. */
public class WidgetQuickInfoBinding extends PlainViewDataBinding {
    public WidgetQuickInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is reset to null before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
