/*
 * Binds nothing below the root of the female privacy bottom sheet.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bottomsheet_female_privacy: its root view only. */
public class BottomsheetFemalePrivacyBinding extends PlainViewDataBinding {
    public BottomsheetFemalePrivacyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag is emptied first, so setRootTag gets a root with no tag.
        root.setTag(null);
        setRootTag(root);
    }
}
