/*
 * Abstract base that exposes a check box and a text view, both passed in by a concrete subclass;
 * bind() returns the binding for a view that is already inflated, using DataBindingUtil.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/list_item_delegate_multi_selection_open_to_all. */
public abstract class OpenToAllBinding extends PlainViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvRecommended;

    protected OpenToAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            TextView tvRecommended) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.tvRecommended = tvRecommended;
    }

    /**
     * Reuses a binding already attached to the view; otherwise DataBindingUtil builds one from the
     * view's layout tag, and the result is cast to this type on return.
     */
    @NonNull
    public static OpenToAllBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
