/*
 * Wraps a root view built elsewhere. With no inflate method and no child view fields, the
 * constructor is the only entry point, and it touches only the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_completion_multiple_cards: its root view only. */
public class ProfileCompletionMultipleCardsBinding extends PlainViewDataBinding {
    public ProfileCompletionMultipleCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
