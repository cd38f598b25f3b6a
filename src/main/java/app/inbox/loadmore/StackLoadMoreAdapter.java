/*
 * Extends the placeholder-loader adapter with a last-in, first-out stack of snapshots, each
 * holding an item, a subclass-defined state of type A and a position. restorePrevious pops the
 * newest snapshot and passes it to the subclass, first to insertAt and then to restoreState. This
 * order means the state is restored only after the item is back in the list.
 */
package app.inbox.loadmore;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.delegate.ViewDelegate;

import java.util.List;
import java.util.Stack;

public abstract class StackLoadMoreAdapter<T, A> extends PendingLoadMoreAdapter<T> {
    /**
     * The same list object as the inherited items field, so changes made through either are seen
     * by the adapter.
     */
    protected final List<T> itemList;
    Stack<Snapshot<T, A>> snapshots;

    public abstract void insertAt(int position, T item);

    public abstract void restoreState(T item, A state, int position);

    private static class Snapshot<T, A> {
        T item;
        A state;
        int position;

        public A getState() {
            return this.state;
        }

        public int getPosition() {
            return this.position;
        }

        public T getItem() {
            return this.item;
        }
    }

    public StackLoadMoreAdapter(Context context, List<T> items, List<ViewDelegate<List<T>>> delegates) {
        super(context, items, delegates);
        this.snapshots = new Stack<>();
        this.itemList = items;
    }

    @Override // app.inbox.loadmore.BaseLoadMoreAdapter, app.ui.delegate.DelegateAdapter
    public int getItemCount() {
        return super.getItemCount();
    }

    // Puts the most recently saved item back in place together with its state
    public void restorePrevious() {
        // An empty stack makes the call a no-op.
        if (this.snapshots.isEmpty()) {
            return;
        }
        Snapshot<T, A> snapshot = this.snapshots.pop();
        insertAt(snapshot.getPosition(), snapshot.getItem());
        restoreState(snapshot.getItem(), snapshot.getState(), snapshot.getPosition());
    }

    @Override // app.inbox.loadmore.BaseLoadMoreAdapter, app.ui.delegate.DelegateAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override // app.ui.delegate.DelegateAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return super.onCreateViewHolder(viewGroup, viewType);
    }
}
