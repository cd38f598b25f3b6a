/*
 * Hands the root of activity_full_screen_call to the base with zero observed fields, clears the
 * root's tag, then attaches this binding through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_full_screen_call: its root view only. */
public class ActivityFullScreenCallBinding extends PlainViewDataBinding {
    public ActivityFullScreenCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
