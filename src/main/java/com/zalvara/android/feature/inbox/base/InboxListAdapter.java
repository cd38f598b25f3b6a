/*
 * Drives the inbox RecyclerView, building on StackLoadMoreAdapter and adding sticky section
 * headers plus edits to its item list. Each TaggedItem's tag is the header key of its row.
 * getHeaderId returns that key, onCreateHeaderViewHolder uses it to pick a refine header or a
 * blank holder, and onBindHeaderViewHolder asks the callback whether the refine view and action
 * icon show and builds the title from InboxFragment. iconVisible and headerIcon carry the last
 * bound header's icon state into onReDraw and hideHeaderIcon. Edits change items2 and then notify
 * the adapter; removing the last item also calls onListEmpty.
 */
package com.zalvara.android.feature.inbox.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.nairshaadi.android.R;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.custom.stickyHeader.StickyHeaderAdapter;
import com.zalvara.android.utils.CallToAction;

import java.util.List;

import inboxlist.InboxListCallback;
import inboxlist.ViewHolderDetachHandler;

import app.inbox.adapter.InboxProfileAdapter;
import inboxheader.RefineHeaderViewHolder;
import app.inbox.loadmore.StackLoadMoreAdapter;
import app.ui.delegate.ViewDelegate;

public abstract class InboxListAdapter extends StackLoadMoreAdapter<TaggedItem, CallToAction.ActionModel> implements StickyHeaderAdapter<String, RecyclerView.ViewHolder> {


    /**
     * The list given to the constructor, also handed to the superclass; each item's tag is its
     * section header key.
     */
    protected final List<TaggedItem> items2;
    private final InboxListCallback callback;
    private final Context context;

    /**
     * True when the last header bound showed its action icon; hideHeaderIcon resets it.
     */
    public boolean iconVisible;

    /**
     * Action icon of the most recently bound non-empty header, which hideHeaderIcon hides later.
     */
    private ImageView headerIcon;

    public InboxListAdapter(Context context, List<TaggedItem> items,
                            List<ViewDelegate<List<TaggedItem>>> delegates, InboxListCallback listener) {
        super(context, items, delegates);
        this.items2 = items;
        this.context = context;
        this.callback = listener;
    }


    private void updateHeaderVisibility(String header, RecyclerView.ViewHolder holder) {
        // A null or empty header hides both refine view and title; the holder must be a
        // RefineHeaderViewHolder, which onBindHeaderViewHolder checks before calling.
        if(TextUtils.isEmpty(header)){
            ((RefineHeaderViewHolder)holder).refineView.setVisibility(View.GONE);
            ((RefineHeaderViewHolder)holder).titleView.setVisibility(View.GONE);
        }else{
            boolean b = callback.isRefineVisible(header);
            RefineHeaderViewHolder viewHolder = (RefineHeaderViewHolder)holder;
            View refine = viewHolder.refineView;
            ImageView actionViewIcon = viewHolder.actionIcon;

            if (b) {
                refine.setVisibility(View.VISIBLE);
            } else {
                refine.setVisibility(View.GONE);
            }
            // The action icon's visibility also sets iconVisible, which onReDraw reads.
            if (callback.isActionIconVisible(header)) {
                refine.setEnabled(true);
                actionViewIcon.setVisibility(View.VISIBLE);
                iconVisible = true;
            } else {
                actionViewIcon.setVisibility(View.GONE);
                iconVisible = false;
            }
            viewHolder.titleView.setVisibility(View.VISIBLE);
            headerIcon = actionViewIcon;
        }
    }

    private String buildHeaderText(String header) {
       // Needs callback.getFragment() to be an InboxFragment, or the cast throws
       // ClassCastException; title and suffix are joined with no separator.
       return ((InboxFragment)callback.getFragment()).getHeaderTitle(header) + ((InboxFragment)callback.getFragment()).getHeaderSuffix(header);
    }

    private void setHeaderText(RefineHeaderViewHolder v, String header) {
        final String headerTextString = buildHeaderText(header);
        if (headerTextString == null) {
            return;
        }
        if(v.titleView.getText() == null){
            return;
        }
        // Skips setText when the text already matches, so an unchanged header is not reset.
        if(headerTextString.equals(v.titleView.getText().toString())) {
            return;
        }
        v.titleView.setText(headerTextString);
    }


    public void hideHeaderIcon() {
        if (headerIcon == null) {
            return;
        }
        if (headerIcon.getVisibility() == View.GONE) {
            return;
        }
        headerIcon.setVisibility(View.GONE);
        iconVisible = false;
    }

    public void setItemAt(int pos, TaggedItem item) {
        items2.set(pos, item);
        notifyItemChanged(pos);
    }

    public void updateItem(int pos, TaggedItem item) {
        items2.set(pos, item);
        // Passing the item as a payload lets a bind that reads payloads update the row in place,
        // while setItemAt above triggers a full rebind.
        notifyItemChanged(pos, item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public List<TaggedItem> getItems() {
        return items2;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RefineHeaderViewHolder) {
            // The tag is cast to String, so header rows need String tags.
            final String text = (String) items2.get(position).getTag();
            holder.itemView.setTag(text);
            updateHeaderVisibility(text, holder);
            setHeaderText((RefineHeaderViewHolder) holder, text);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int position) {
        TaggedItem taggedItem = items2.get(position);
        // A non-empty tag gets the refine layout; otherwise a BlankViewHolder, which
        // onBindHeaderViewHolder leaves alone.
        if (taggedItem != null && !TextUtils.isEmpty(taggedItem.tag.toString())) {
            View v = LayoutInflater.from(context).inflate(R.layout.refine_layout,
                    parent, false);
            return new RefineHeaderViewHolder(v);
        }else {
            View v = LayoutInflater.from(context).inflate(R.layout.blank_layout, parent, false);
            return new BlankViewHolder(v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only profile rows are passed to the detach handler.
        if (holder instanceof InboxProfileAdapter.InboxProfileViewHolder) {
            ViewHolderDetachHandler.onDetached((InboxProfileAdapter.InboxProfileViewHolder) holder);
        }
    }

    public void clearItems() {
        items2.clear();
        notifyDataSetChanged();
    }

    @Override
    public String getHeaderId(int position) {
        // Past the end there is no header, so null is returned.
        if (position >= items2.size()) {
            return null;
        }
        return (String) items2.get(position).tag;
    }

    public TaggedItem getItemAt(int position) throws Exception {
        // Throws a checked Exception naming position and count when position is at or past
        // getItemCount(); with 5 items, position 5 fails.
        if (position >= getItemCount()) {
            throw new Exception("No Item at Position" + position + " Size: " + getItemCount());
        }
        return items2.get(position);
    }


    /**
     * Keeps only items whose value is a MiniProfileData, in list order, and returns them as an
     * immutable Guava list.
     */
    public List<MiniProfileData> getMiniProfiles() {

        Predicate<TaggedItem> isMiniProfile = new Predicate<TaggedItem>() {
            @Override
            public boolean apply(TaggedItem input) {
                return input.getValue() instanceof MiniProfileData;
            }
        };

        Function<TaggedItem, MiniProfileData> getMiniProfile = new Function<TaggedItem, MiniProfileData>() {
            @Override
            public MiniProfileData apply(@NonNull TaggedItem input) {
                return (MiniProfileData) input.getValue();
            }
        };

        return FluentIterable
                .from(items2)
                .filter(isMiniProfile)
                .transform(getMiniProfile)
                .toList();
    }

    private static boolean matchesMemberLogin(String memberLogin,
                                              TaggedItem taggedItem) {
        if (!(taggedItem.getValue() instanceof MiniProfileData)) {
            return false;
        }
        return ((MiniProfileData) taggedItem.getValue()).getMemberlogin().equals(memberLogin);
    }

    /**
     * Returns the index of the first profile whose member login equals memberLogin, or -1.
     * TaggedItem does not override equals, so indexOf finds that same object. For items
     * [non-profile, profile "p1", profile "p2"], "p2" gives 2.
     */
    public int indexOfMember(String memberLogin) {
        Optional<TaggedItem> taggedItemOptional = FluentIterable.from(items2)
                .firstMatch(taggedItem -> matchesMemberLogin(memberLogin, taggedItem));
        if (taggedItemOptional.isPresent()) {
            return items2.indexOf(taggedItemOptional.get());
        }
        return -1;
    }

    public void addItem(int atIndex, TaggedItem item) {
        items2.add(atIndex, item);
        // After the insert, rows from atIndex on are rebound, since their positions shifted by
        // one.
        notifyItemInserted(atIndex);
        notifyItemRangeChanged(atIndex, getItemCount());
    }


    public boolean isEmpty() {
        // Also false if items2 is null.
        return items2 != null && items2.isEmpty();
    }


    @Override
    public void onReDraw(RecyclerView.ViewHolder r, String newHeader) {
        if (r instanceof RefineHeaderViewHolder) {
            r.itemView.setTag(newHeader);
            setHeaderText((RefineHeaderViewHolder)r, newHeader);
            // If the last bound header had no icon, the redrawn header's icon is hidden too.
            if(!iconVisible)
            hideHeaderIcon();
        }
    }

    public static class BlankViewHolder extends RecyclerView.ViewHolder {

        public BlankViewHolder(View itemView) {
            super(itemView);

        }

    }

    public void removeItem(int pos){
        // Out-of-range positions, including negative ones, are ignored.
        if(pos<0 || pos>=items2.size()){
            return;
        }
        items2.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, getItemCount());
        // onListEmpty fires only when this removal left the list empty.
        if(isEmpty())
            callback.onListEmpty();
    }
}
