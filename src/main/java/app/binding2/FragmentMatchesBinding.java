/*
 * Root-only binding: construction blanks root's plain tag, after which setRootTag stores this
 * binding on root for later lookup.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_matches: its root view only. */
public class FragmentMatchesBinding extends PlainViewDataBinding {
    public FragmentMatchesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
