package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayerConfirmEmailCtaBinding;

/** Binding for layout/view_layer_confirm_email_cta, with no views or variables of its own. */
public class ViewLayerConfirmEmailCtaBindingImpl extends LayerConfirmEmailCtaBinding {
    public ViewLayerConfirmEmailCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
