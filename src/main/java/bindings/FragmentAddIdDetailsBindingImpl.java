package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.FragmentAddIdDetailsBinding;

/** Binding for layout/fragment_add_id_details. */
public class FragmentAddIdDetailsBindingImpl extends FragmentAddIdDetailsBinding {
    public FragmentAddIdDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.FragmentAddIdDetailsBinding));
        root.setTag(null);
        setRootTag(root);
    }
}
