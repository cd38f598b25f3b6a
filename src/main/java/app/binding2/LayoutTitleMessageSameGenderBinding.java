/*
 * Binds the same-gender variant of the title-and-message layout by root only, clearing the root's
 * tag and then passing it to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_title_message_same_gender: its root view only. */
public class LayoutTitleMessageSameGenderBinding extends PlainViewDataBinding {
    public LayoutTitleMessageSameGenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
