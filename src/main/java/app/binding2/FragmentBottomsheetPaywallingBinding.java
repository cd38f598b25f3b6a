/*
 * Nothing but the root is kept; the constructor resets the root's plain tag to null and then ties
 * this binding to root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_bottomsheet_paywalling: its root view only. */
public class FragmentBottomsheetPaywallingBinding extends PlainViewDataBinding {
    public FragmentBottomsheetPaywallingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
