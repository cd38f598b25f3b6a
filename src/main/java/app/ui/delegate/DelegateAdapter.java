/*
 * A RecyclerView adapter base that routes view type lookup, holder creation and binding to a
 * DelegateManager, filled at construction with the given ViewDelegates. The whole data set is one
 * value of type T, handed to the manager along with each position. Lookup failures are recorded
 * and fall back to the default type. Creation failures are recorded and rethrown. Binding errors
 * are handled inside the manager. getItemCount is left to subclasses.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public abstract class DelegateAdapter<T> extends RecyclerView.Adapter {
    DelegateManager<T> delegateManager;
    T item;

    public DelegateAdapter(Context context, T items, List<ViewDelegate<T>> delegates) {
        this.delegateManager = new DelegateManager<>();
        this.delegateManager.addDelegates(delegates);
        this.item = items;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            return this.delegateManager.getItemViewType(this.item, position);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            // The inherited getItemViewType returns 0, so an item that no delegate claims is given
            // type 0. onCreateViewHolder then needs some delegate that reports view type 0, or it
            // throws IllegalStateException.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Errors are not caught here because DelegateManager.onBindViewHolder records and swallows
        // its own.
        this.delegateManager.onBindViewHolder(this.item, i, viewHolder);
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            // A failure here is recorded to Crashlytics and rethrown with the view type.
            return this.delegateManager.onCreateViewHolder(viewGroup, i);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw new IllegalStateException(
                    new StringBuilder().append("onCreateViewHolder: ForViewType ").append(i).toString(), e);
        }
    }

    // Only full binds are forwarded; updates carrying payloads are ignored.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull List list) {
        if (list.isEmpty()) {
            // The inherited three-argument version calls the two-argument onBindViewHolder above,
            // which reaches the delegate manager.
            super.onBindViewHolder(viewHolder, i, list);
        }
    }
}
