package app.ui.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The contract for one row kind. isForViewType claims a position, getViewType gives the int key,
 * and createViewHolder and bindViewHolder build and fill holders for that key.
 */
public interface ViewDelegate<T> {
    boolean isForViewType(@NonNull T items, int position);

    @NonNull
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(@NonNull T items, int position, RecyclerView.ViewHolder viewHolder);

    public int getViewType();
}
