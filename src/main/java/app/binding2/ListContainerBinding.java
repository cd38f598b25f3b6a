/*
 * Holds a list screen's root ConstraintLayout, its RecyclerView and a text view for the empty
 * state, as fields that are assigned once.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the views exactly as the caller passes them. The base constructor gets the root and
     * local field count.
     */
    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, RecyclerView list, TextView empty) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
        this.recyclerView = list;
        this.emptyText = empty;
    }
}
