/*
 * Takes a root view inflated elsewhere, clears its tag and hands it to setRootTag. No child views
 * are looked up, and no inflate method exists here.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_completion_multiple_cards_completed: its root view only. */
public class ProfileCompletionMultipleCardsCompletedBinding extends PlainViewDataBinding {
    public ProfileCompletionMultipleCardsCompletedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
