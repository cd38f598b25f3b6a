/*
 * Binds no children of the blue-tick premium feature bottom sheet; only the root is prepared.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bottomsheet_blue_tick_premium_feature: its root view only. */
public class BottomsheetBlueTickPremiumFeatureBinding extends PlainViewDataBinding {
    public BottomsheetBlueTickPremiumFeatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing before setRootTag stops any tag set during inflation from carrying over.
        root.setTag(null);
        setRootTag(root);
    }
}
