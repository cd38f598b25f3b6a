/*
 * Binds only the root: zero observable fields go to the base, the plain tag on the root is set to
 * null, and setRootTag runs last.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_photo_status_request: its root view only. */
public class PhotoStatusRequestBinding extends PlainViewDataBinding {
    public PhotoStatusRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
