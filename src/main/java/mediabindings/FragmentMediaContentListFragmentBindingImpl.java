/*
 * Data binding for the media content list fragment layout; it binds only the root view and tracks
 * no observable fields.
 */
package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_media_content_list_fragment: its root view only. */
public class FragmentMediaContentListFragmentBindingImpl extends PlainViewDataBinding {
    public FragmentMediaContentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's own tag is cleared, so only the binding's tag, set next, marks the root.
        root.setTag(null);
        setRootTag(root);
    }
}
