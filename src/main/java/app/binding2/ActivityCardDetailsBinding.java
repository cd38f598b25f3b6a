/*
 * Binds an already inflated activity_card_details root with no view fields and no inflate helper.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_card_details: its root view only. */
public class ActivityCardDetailsBinding extends PlainViewDataBinding {
    public ActivityCardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any tag on root is cleared before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
