/*
 * Constructor-only binding: it declares zero observable fields, clears the root's plain tag and
 * registers the root with setRootTag, holding no views or variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/personalized_banner_item_delegate: its root view only. */
public class PersonalizedBannerItemDelegateBindingImpl extends PlainViewDataBinding {
    public PersonalizedBannerItemDelegateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
