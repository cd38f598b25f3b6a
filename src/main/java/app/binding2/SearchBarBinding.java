/*
 * Wraps search_search_bar with its close button and search input, both looked up by id in the
 * constructor. It can be built in two ways: inflate creates a new view tree, while bind wraps a
 * view tree that already exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/search_search_bar, which no mapper lists: it inflates and binds the layout itself. */
public class SearchBarBinding extends PlainViewDataBinding {
    @NonNull
    public final Button closeButton;

    @NonNull
    public final EditText searchInput;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.searchInput = root.findViewById(R.id.searchInput);
        setRootTag(root);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the parent's layout params, and the explicit addView attaches
        // the root only on request.
        View root = inflater.inflate(R.layout.search_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchBarBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View view) {
        // Does no inflating: the given view must already contain closeButton and searchInput,
        // because the constructor looks them up in it.
        return new SearchBarBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
