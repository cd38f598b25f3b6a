/*
 * Turns an inflated dialog root into a binding with no child lookups; only the untyped tag is
 * cleared, and keyed tags remain.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_just_joined_premium_pitch: its root view only. */
public class DialogJustJoinedPremiumPitchBindingImpl extends PlainViewDataBinding {
    public DialogJustJoinedPremiumPitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
