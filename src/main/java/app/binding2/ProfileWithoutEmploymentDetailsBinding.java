/*
 * Binds an already inflated root of the layout without employment details; the constructor is the
 * class's only member.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_without_employment_details: its root view only. */
public class ProfileWithoutEmploymentDetailsBinding extends PlainViewDataBinding {
    public ProfileWithoutEmploymentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Setting null before setRootTag(root) discards an earlier tag without touching the one
        // that call may store.
        root.setTag(null);
        setRootTag(root);
    }
}
