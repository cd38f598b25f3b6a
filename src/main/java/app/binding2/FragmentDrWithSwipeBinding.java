/*
 * A binding with no child views: after the superclass call, root's plain tag is cleared and
 * setRootTag records this binding on root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr_with_swipe: its root view only. */
public class FragmentDrWithSwipeBinding extends PlainViewDataBinding {
    public FragmentDrWithSwipeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
