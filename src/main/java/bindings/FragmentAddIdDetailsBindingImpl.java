package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.FragmentAddIdDetailsBinding;

/** Binding for layout/fragment_add_id_details, with no views or variables of its own. */
public class FragmentAddIdDetailsBindingImpl extends FragmentAddIdDetailsBinding {
    public FragmentAddIdDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
