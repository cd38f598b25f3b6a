/*
 * Wraps matches_fragment_search_empty_state and its two buttons, change criteria and my matches,
 * which the constructor looks up by id. inflate builds a new view tree, while bind wraps an
 * existing one that must hold both ids.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/matches_fragment_search_empty_state, which no mapper lists: it inflates and binds the layout itself. */
public class SearchEmptyStateBinding extends PlainViewDataBinding {
    @NonNull
    public final Button changeCriteriaButton;

    @NonNull
    public final Button myMatchesButton;

    public SearchEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.changeCriteriaButton = root.findViewById(R.id.changeCriteriaButton);
        this.myMatchesButton = root.findViewById(R.id.myMatchesButton);
        setRootTag(root);
    }

    @NonNull
    public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so layout params come from the parent,
        // then adds the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.matches_fragment_search_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchEmptyStateBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static SearchEmptyStateBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does, so both factory methods build the binding
        // the same way.
        return new SearchEmptyStateBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
