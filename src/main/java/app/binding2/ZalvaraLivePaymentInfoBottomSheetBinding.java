package app.binding2;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_zalvara_live_payment_info_bottom_sheet, with no views or variables. */
public abstract class ZalvaraLivePaymentInfoBottomSheetBinding extends PlainViewDataBinding {
    protected ZalvaraLivePaymentInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
