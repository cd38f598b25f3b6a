/*
 * Abstract binding holding one ImageView that a subclass constructor finds and passes in. The
 * static bind asks DataBindingUtil for whatever binding matches the view's layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/list_item_delegate_profile_card_loader. */
public abstract class LoaderItemBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView image;

    protected LoaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static LoaderItemBinding bind(@NonNull View view) {
        // The generic result is cast to LoaderItemBinding on return, so a view whose layout maps
        // to an unrelated binding class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
