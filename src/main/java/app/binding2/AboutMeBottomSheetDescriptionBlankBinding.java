/*
 * Wraps the root view of the blank description layout; no child views are looked up.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/about_me_bottom_sheet_description_blank: its root view only. */
public class AboutMeBottomSheetDescriptionBlankBinding extends PlainViewDataBinding {
    public AboutMeBottomSheetDescriptionBlankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any tag the root carried before setRootTag is called on it.
        root.setTag(null);
        setRootTag(root);
    }
}
