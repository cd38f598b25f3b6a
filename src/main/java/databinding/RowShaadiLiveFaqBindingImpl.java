/*
 * Wraps the root of a live FAQ row, and this binding looks up no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/row_zalvara_live_faq: its root view only. */
public class RowShaadiLiveFaqBindingImpl extends PlainViewDataBinding {
    public RowShaadiLiveFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's prior tag is cleared, and only then is setRootTag called.
        root.setTag(null);
        setRootTag(root);
    }
}
