/*
 * Binds an action button and a message text in a no-results layout. There are two entry points:
 * inflate creates the tree and optionally attaches it, while bind wraps a view that already
 * exists. Both end in the same constructor with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/swipe_matches_container_no_results_view, which no mapper lists: it inflates and binds the layout itself. */
public class NoResultsViewBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnAction;

    @NonNull
    public final TextView txtMessage;

    public NoResultsViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAction = root.findViewById(R.id.btnAction);
        this.txtMessage = root.findViewById(R.id.txtMessage);
        setRootTag(root);
    }

    @NonNull
    public static NoResultsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_matches_container_no_results_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NoResultsViewBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static NoResultsViewBinding bind(@NonNull View view) {
        // No inflation or type check happens here; the given view must already contain btnAction
        // and txtMessage, or those fields come back null.
        return new NoResultsViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
