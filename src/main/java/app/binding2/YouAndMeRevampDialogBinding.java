/*
 * Wraps a you_and_me_revamp_dialog root that the caller has already inflated; the binding keeps no
 * views or variables and has no inflate method.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/you_and_me_revamp_dialog: its root view only. */
public class YouAndMeRevampDialogBinding extends PlainViewDataBinding {
    public YouAndMeRevampDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
