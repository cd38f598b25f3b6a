package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.ZalvaraLivePaymentInfoBottomSheetBinding;

/** Binding for layout/fragment_zalvara_live_payment_info_bottom_sheet, with no views or variables of its own. */
public class FragmentShaadiLivePaymentInfoBottomSheetBinding extends ZalvaraLivePaymentInfoBottomSheetBinding {
    public FragmentShaadiLivePaymentInfoBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
