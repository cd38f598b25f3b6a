package databinding;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/view_layer_confirm_email_cta, with no views or variables. */
public abstract class LayerConfirmEmailCtaBinding extends PlainViewDataBinding {
    protected LayerConfirmEmailCtaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
