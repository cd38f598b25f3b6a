/*
 * Wraps the root of the personalised card banner layout and exposes none of its child views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/card_banner_persnonalized_main: its root view only. */
public class CardBannerPersnonalizedMainBinding extends PlainViewDataBinding {
    public CardBannerPersnonalizedMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing first leaves the tag null when setRootTag(root) is called.
        root.setTag(null);
        setRootTag(root);
    }
}
