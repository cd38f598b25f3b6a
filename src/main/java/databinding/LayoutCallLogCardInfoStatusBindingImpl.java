/*
 * Carries no child view fields; construction passes the inflated root to PlainViewDataBinding,
 * sets its tag to null, then registers that root with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_call_log_card_info_status: its root view only. */
public class LayoutCallLogCardInfoStatusBindingImpl extends PlainViewDataBinding {
    public LayoutCallLogCardInfoStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
