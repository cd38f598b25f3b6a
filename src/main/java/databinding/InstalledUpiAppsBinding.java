/*
 * Inflates and binds a layout with a nested scroll view, a recycler view and a ConstraintLayout
 * Group. inflate creates the tree from installed_upi_apps, attaches it only on request and passes
 * the root to the constructor, which resolves the three views by id and then calls setRootTag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/installed_upi_apps, which no mapper lists: it inflates and binds the layout itself. */
public class InstalledUpiAppsBinding extends PlainViewDataBinding {
    @NonNull
    public final NestedScrollView upiAppsScrollView;

    @NonNull
    public final Group emptyCaseGroup;

    @NonNull
    public final RecyclerView upiAppRecyclerView;

    public InstalledUpiAppsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.upiAppsScrollView = root.findViewById(R.id.upiAppsScrollView);
        // A ConstraintLayout Group holds no views itself; changing its visibility changes the
        // visibility of every view it references.
        this.emptyCaseGroup = root.findViewById(R.id.emptyCaseGroup);
        this.upiAppRecyclerView = root.findViewById(R.id.upiAppRecyclerView);
        setRootTag(root);
    }

    @NonNull
    public static InstalledUpiAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.installed_upi_apps, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return new InstalledUpiAppsBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
