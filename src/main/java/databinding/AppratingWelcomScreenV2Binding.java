/*
 * Wraps the inflated app-rating welcome root in a binding with no child views, clearing the root's
 * tag before setRootTag runs.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/apprating_welcom_screen_v2: its root view only. */
public class AppratingWelcomScreenV2Binding extends PlainViewDataBinding {
    public AppratingWelcomScreenV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
