/*
 * Binds the suggestion chips include, given as a root-view array, with root[0] as the binding's
 * root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/include_suggestion_chips_match_pool, layout/include_suggestion_chips_match_pool: its root view only. */
public class IncludeSuggestionChipsRensaToBinding extends PlainViewDataBinding {
    public IncludeSuggestionChipsRensaToBinding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 0);
        // The plain tag is cleared first; setRootTag then attaches this binding to every view in
        // the array.
        root[0].setTag(null);
        setRootTag(root);
    }
}
