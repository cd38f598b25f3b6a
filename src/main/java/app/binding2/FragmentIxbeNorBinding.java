/*
 * Only root is held; the constructor sets root's plain tag to null and then attaches this binding
 * through setRootTag for later lookup.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_partner_preference: its root view only. */
public class FragmentIxbeNorBinding extends PlainViewDataBinding {
    public FragmentIxbeNorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
