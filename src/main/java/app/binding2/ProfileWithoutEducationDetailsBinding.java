/*
 * Wraps the root of the layout shown without education details; no child view fields or lookups
 * exist here.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_without_education_details: its root view only. */
public class ProfileWithoutEducationDetailsBinding extends PlainViewDataBinding {
    public ProfileWithoutEducationDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing comes before setRootTag(root); otherwise the null would replace any tag that
        // call stores.
        root.setTag(null);
        setRootTag(root);
    }
}
