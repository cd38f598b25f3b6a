/*
 * Implements the loader hooks by using a caller-supplied placeholder item as the loader row:
 * showLoader appends it to the shared item list and hideLoader removes it. Both do nothing until
 * setPendingItem has supplied a non-null item. Both post their change to the current thread's
 * Looper instead of applying it at once.
 */
package app.inbox.loadmore;

import android.content.Context;
import android.os.Handler;

import app.ui.delegate.ViewDelegate;

import java.util.List;

public class PendingLoadMoreAdapter<T> extends BaseLoadMoreAdapter<T> {
    private boolean loaderEnabled;
    private T pendingItem;

    public PendingLoadMoreAdapter(Context context, List<T> items, List<ViewDelegate<List<T>>> delegates) {
        super(context, items, delegates);
    }

    private void setLoaderEnabled(boolean enabled) {
        this.loaderEnabled = enabled;
    }

    @Override // app.inbox.loadmore.BaseLoadMoreAdapter
    public void hideLoader() {
        if (this.loaderEnabled && this.pendingItem != null) {
            // Posting moves the change out of the current call, such as a bind pass, during which
            // RecyclerView rejects change notifications.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // In [a, b, P], P is found at 2, removed, and row 2 is reported removed; if P
                    // is absent, indexOf gives -1 and nothing changes.
                    int indexOf = PendingLoadMoreAdapter.this.items.indexOf(PendingLoadMoreAdapter.this.pendingItem);
                    if (indexOf >= 0) {
                        PendingLoadMoreAdapter.this.items.remove(indexOf);
                        PendingLoadMoreAdapter.this.notifyItemRemoved(indexOf);
                    }
                }
            });
        }
    }

    @Override // app.inbox.loadmore.BaseLoadMoreAdapter
    public void showLoader() {
        if (this.loaderEnabled && this.pendingItem != null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Counted when the task runs, so 10 rows put the placeholder at index 10.
                    int itemCount = PendingLoadMoreAdapter.this.getItemCount();
                    PendingLoadMoreAdapter.this.items.add(PendingLoadMoreAdapter.this.pendingItem);
                    PendingLoadMoreAdapter.this.notifyItemInserted(itemCount);
                }
            });
        }
    }

    /**
     * A null item still leaves both hooks inactive even though the flag is set.
     */
    public void setPendingItem(T item) {
        this.pendingItem = item;
        setLoaderEnabled(true);
    }
}
