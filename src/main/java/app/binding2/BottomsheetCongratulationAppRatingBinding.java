/*
 * Wraps the congratulation app-rating bottom sheet's root, exposing none of its child views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bottomsheet_congratulation_app_rating: its root view only. */
public class BottomsheetCongratulationAppRatingBinding extends PlainViewDataBinding {
    public BottomsheetCongratulationAppRatingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With the tag reset first, setRootTag(root) always sees null.
        root.setTag(null);
        setRootTag(root);
    }
}
