package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/view_layer_confirm_email_cta. */
public abstract class LayerConfirmEmailCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final View LayerConfirmEmailCtaBinding;

    protected LayerConfirmEmailCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View LayerConfirmEmailCtaBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LayerConfirmEmailCtaBinding = LayerConfirmEmailCtaBinding;
    }
}
