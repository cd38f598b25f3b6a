/*
 * Passes the root view to the base with zero observed fields, clears that root's tag and registers
 * this binding on it; no child views are looked up.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_partner_preference: its root view only. */
public class ActivityIxbeNorBinding extends PlainViewDataBinding {
    public ActivityIxbeNorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
