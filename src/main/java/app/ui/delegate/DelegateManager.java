/*
 * Holds a set of ViewDelegates and, for each adapter request, uses the first delegate found that
 * matches. Type lookup asks isForViewType; creation and binding compare getViewType with the
 * requested type. The set is a HashSet, so iteration order is unspecified. If two delegates claim
 * the same item or share a view type, which one wins is not fixed.
 */
package app.ui.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DelegateManager<T> {
    /**
     * Delegates that are equal by equals collapse into one on addDelegates.
     */
    Set<ViewDelegate<T>> delegates = new HashSet<>();

    public void addDelegates(@NonNull List<ViewDelegate<T>> elements) {
        delegates.addAll(elements);

    }

    public int getItemViewType(@NonNull T items, int position) throws Exception {
        for (ViewDelegate<T> delegate : delegates) {
            if (delegate.isForViewType(items, position)) {
                return delegate.getViewType();
            }
        }
        // The items are expected to be a list; the offending entry is included in the message.
        throw new Exception("No ViewType Defined" + ((List) items).get(position).toString());
    }

    public void onBindViewHolder(@NonNull T matches, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        try {
            int type = viewHolder.getItemViewType();
            for (ViewDelegate<T> delegate : delegates) {
                if (type == delegate.getViewType()) {
                    delegate.bindViewHolder(matches, i, viewHolder);
                    // A holder whose type matches no delegate falls out of the loop and is left
                    // unbound without any report.
                    return;
                }
            }
        } catch (Exception e) {
            // Exceptions from bindViewHolder are recorded to Crashlytics and not rethrown, so one
            // bad row does not stop the list.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) throws Exception {

        for (ViewDelegate<T> delegate : delegates) {
            if (viewType == delegate.getViewType()) {
                return delegate.createViewHolder(viewGroup);
            }
        }
        // DelegateAdapter wraps this in an IllegalStateException that names the view type.
        throw new Exception("No ViewType Matches any delegate");
    }
}
