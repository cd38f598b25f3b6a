package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_rog_id_proof: its root view only. */
public class FragmentRogIdProofBinding extends PlainViewDataBinding {
    public FragmentRogIdProofBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
