/*
 * Inflates plan_standard and keeps references to two buttons and a SwipeRefreshLayout, resolved by
 * id right after inflation.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/plan_standard, which no mapper lists: it inflates and binds the layout itself. */
public class PlanStandardBinding extends PlainViewDataBinding {
    @NonNull
    public final Button planBButton;

    @NonNull
    public final Button closeButton;

    /**
     * Holds a SwipeRefreshLayout, so callers use its refresh listener and setRefreshing rather
     * than click handling.
     */
    @NonNull
    public final SwipeRefreshLayout refreshButton;

    /**
     * Each field is found once by id anywhere under root, and all three lookups finish before
     * setRootTag ties the root to this binding.
     */
    public PlanStandardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.planBButton = root.findViewById(R.id.planBButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.refreshButton = root.findViewById(R.id.refreshButton);
        setRootTag(root);
    }

    @NonNull
    public static PlanStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the root itself is returned; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.plan_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlanStandardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
