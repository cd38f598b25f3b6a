/*
 * Holds the inflated accept layout and one child view, primaryView, found by id; inflate creates
 * the tree, optionally attaches it, then builds the binding around it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/accept, which no mapper lists: it inflates and binds the layout itself. */
public class AcceptBinding extends PlainViewDataBinding {
    @NonNull
    public final View primaryView;

    /**
     * The lookup runs once, so primaryView keeps the view present at construction; it is null if
     * root has no such id.
     */
    public AcceptBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.primaryView = root.findViewById(R.id.primaryView);
        setRootTag(root);
    }

    @NonNull
    public static AcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params here; attaching happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.accept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AcceptBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
