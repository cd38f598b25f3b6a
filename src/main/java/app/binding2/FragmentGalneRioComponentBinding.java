package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_matches_stack_component: its root view only. */
public class FragmentGalneRioComponentBinding extends PlainViewDataBinding {
    public FragmentGalneRioComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
