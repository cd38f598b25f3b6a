/*
 * A view delegate for loader rows. It claims any position whose list element is a LoaderItem and
 * inflates the default_loader layout for it. The row is left unbound because it carries no data.
 */
package app.inbox.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.delegate.ViewDelegate;

import com.nairshaadi.android.R;

import java.util.List;

public class LoadMoreAdapter<T extends List> implements ViewDelegate<T> {
    Context context;

    public LoadMoreAdapter(Context context) {
        this.context = context;
    }

    public static class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View view) {
            super(view);
        }
    }

    @Override // app.ui.delegate.ViewDelegate
    @NonNull
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds each item view to its parent itself.
        return new LoaderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.default_loader, viewGroup, false));
    }

    @Override // app.ui.delegate.ViewDelegate
    public int getViewType() {
        return 121;
    }

    @Override // app.ui.delegate.ViewDelegate
    public boolean isForViewType(@NonNull T t, int position) {
        // List.get throws IndexOutOfBoundsException when position is outside the list, and a null
        // element fails instanceof, so that row is not claimed.
        return t.get(position) instanceof LoaderItem;
    }

    @Override // app.ui.delegate.ViewDelegate
    public void bindViewHolder(@NonNull T t, int position, RecyclerView.ViewHolder holder) {
    }
}
