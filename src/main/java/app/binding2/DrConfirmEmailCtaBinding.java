package app.binding2;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/view_dr_confirm_email_cta, with no views or variables. */
public abstract class DrConfirmEmailCtaBinding extends PlainViewDataBinding {
    protected DrConfirmEmailCtaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
