/*
 * Binds an array of views, treating its first element as the root.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/include_simple_footer: its root view only. */
public class IncludeSimpleFooterBinding extends PlainViewDataBinding {
    /**
     * An empty array throws at root[0]; setRootTag gets the whole array, not only root[0].
     */
    public IncludeSimpleFooterBinding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 0);
        root[0].setTag(null);
        setRootTag(root);
    }
}
