/*
 * Wraps the root view of the description suggestion layout and looks up no child views in it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/about_me_bottom_sheet_description_suggestion: its root view only. */
public class AboutMeBottomSheetDescriptionSuggestionBinding extends PlainViewDataBinding {
    public AboutMeBottomSheetDescriptionSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any tag left on the root is cleared first, and only then does setRootTag run.
        root.setTag(null);
        setRootTag(root);
    }
}
