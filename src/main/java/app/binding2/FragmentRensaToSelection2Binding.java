/*
 * Construction only: PlainViewDataBinding takes the component and root, the root view's tag is
 * reset to null, and then the root is passed to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_match_pool_selection2: its root view only. */
public class FragmentRensaToSelection2Binding extends PlainViewDataBinding {
    public FragmentRensaToSelection2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
