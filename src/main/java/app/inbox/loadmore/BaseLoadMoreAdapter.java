/*
 * An abstract RecyclerView adapter that grows a shared item list page by page. When the last row
 * is bound while hasMore is true and loading is false, it calls the subclass's showLoader and sets
 * loading. addItems calls hideLoader at once, then 100 ms later appends the page, stores the new
 * hasMore and clears loading, which lets the next last-row bind start another round.
 */
package app.inbox.loadmore;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.delegate.DelegateAdapter;
import app.ui.delegate.ViewDelegate;

import java.util.List;

public abstract class BaseLoadMoreAdapter<T> extends DelegateAdapter<List<T>> {
    List<T> items;
    boolean hasMore = true;
    boolean loading = false;

    public abstract void hideLoader();

    public abstract void showLoader();

    public BaseLoadMoreAdapter(Context context, List<T> items, List<ViewDelegate<List<T>>> delegates) {
        super(context, items, delegates);
        this.items = items;
    }

    public void addItems(final List<T> list, final boolean hasMoreItems) {
        hideLoader();
        // Captured now for the delayed task, so the insert position is the count before the delay:
        // 20 rows and a page of 10 give notifyItemRangeInserted(20, 10).
        final int itemCount = getItemCount();
        // new Handler() uses the calling thread's Looper, so addItems must be called on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseLoadMoreAdapter<T> baseLoadMoreAdapter = BaseLoadMoreAdapter.this;
                baseLoadMoreAdapter.hasMore = hasMoreItems;
                baseLoadMoreAdapter.items.addAll(list);
                int position = itemCount;
                if (position == 0) {
                    BaseLoadMoreAdapter.this.notifyDataSetChanged();
                } else {
                    BaseLoadMoreAdapter.this.notifyItemRangeInserted(position, list.size());
                }
                BaseLoadMoreAdapter.this.loading = false;
            }
        }, 100L);
    }

    @Override // app.ui.delegate.DelegateAdapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // app.ui.delegate.DelegateAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Binding the last item while more pages exist starts loading the next one
        if (position != getItemCount() - 1 || !this.hasMore || this.loading) {
            return;
        }
        showLoader();
        this.loading = true;
    }
}
