package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.DrConfirmEmailCtaBinding;

/** Binding for layout/view_dr_confirm_email_cta, with no views or variables of its own. */
public class ViewDrConfirmEmailCtaBindingImpl extends DrConfirmEmailCtaBinding {
    public ViewDrConfirmEmailCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
