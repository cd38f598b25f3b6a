package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_swipe_matches_container: its root view only. */
public class FragmentSwipeMatchesContainerBinding extends PlainViewDataBinding {
    public FragmentSwipeMatchesContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
