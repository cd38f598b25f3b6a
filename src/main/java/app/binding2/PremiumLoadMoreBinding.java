/*
 * Abstract binding base for a load-more list item; it declares no views, so instances come only
 * from binding an existing root view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/list_item_delegate_premium_plus_load_more, with no views or variables. */
public abstract class PremiumLoadMoreBinding extends PlainViewDataBinding {
    protected PremiumLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PremiumLoadMoreBinding bind(@NonNull View view) {
        // DataBindingUtil chooses the binding class, and its generic result is cast to this type.
        return DataBindingUtil.bind(view);
    }
}
