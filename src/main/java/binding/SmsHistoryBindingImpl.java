/*
 * Wraps the given root view: zero local fields go to the superclass, the root's tag is cleared,
 * then setRootTag is called.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/sms_history: its root view only. */
public class SmsHistoryBindingImpl extends PlainViewDataBinding {
    public SmsHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
