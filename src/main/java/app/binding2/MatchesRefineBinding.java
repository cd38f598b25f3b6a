/*
 * Binds the refine layout's three Buttons and a FrameLayout container. Two entry points feed the
 * same constructor: inflate creates the tree first, while bind wraps a view that already exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/matches_refine, which no mapper lists: it inflates and binds the layout itself. */
public class MatchesRefineBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnRefine;

    @NonNull
    public final Button btnSwitcher;

    @NonNull
    public final Button btnPp;

    @NonNull
    public final FrameLayout refineContainer;

    /**
     * Each field is found by id under root, and the order of lookups has no effect since none
     * depends on another.
     */
    public MatchesRefineBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnRefine = root.findViewById(R.id.btnRefine);
        this.btnSwitcher = root.findViewById(R.id.btnSwitcher);
        this.btnPp = root.findViewById(R.id.btnPp);
        this.refineContainer = root.findViewById(R.id.refineContainer);
        setRootTag(root);
    }

    @NonNull
    public static MatchesRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the new root detached while parent still shapes its layout params.
        View root = inflater.inflate(R.layout.matches_refine, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MatchesRefineBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static MatchesRefineBinding bind(@NonNull View view) {
        // No inflation: view must already contain btnRefine, btnSwitcher, btnPp and
        // refineContainer for the fields to resolve.
        return new MatchesRefineBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
