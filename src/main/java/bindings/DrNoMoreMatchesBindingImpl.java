/*
 * Finds five views under the root of dr_no_more_matches and passes them to the
 * DrNoMoreMatchesBinding constructor.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.DrNoMoreMatchesBinding;
import com.nairshaadi.android.R;

/** Binding for layout/dr_no_more_matches. */
public class DrNoMoreMatchesBindingImpl extends DrNoMoreMatchesBinding {
    public DrNoMoreMatchesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional, so the order of these lookups must match that constructor's
        // parameters; an id absent from the layout passes null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.viewedAllText),
                root.findViewById(R.id.btnMoveToMyMatches),
                root.findViewById(R.id.progressBar4),
                root.findViewById(R.id.checkOutMatchesText),
                root.findViewById(R.id.backToTodaysMatchesButton));
        root.setTag(null);
        setRootTag(root);
    }
}
