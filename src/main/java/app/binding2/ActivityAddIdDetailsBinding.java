/*
 * Binds an already inflated activity_add_id_details root; it exposes no child views and has no
 * inflate method.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_add_id_details: its root view only. */
public class ActivityAddIdDetailsBinding extends PlainViewDataBinding {
    public ActivityAddIdDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Root's tag is reset before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
