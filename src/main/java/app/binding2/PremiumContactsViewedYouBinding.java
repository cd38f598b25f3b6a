/*
 * Declares final fields for a screen's views, including a RecyclerView, a progress bar, two
 * ConstraintLayout groups and the nested binding of an included empty-state layout. A concrete
 * subclass passes them in constructor parameter order, and they never change afterwards.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_premium_contacts_viewed_you. */
public abstract class PremiumContactsViewedYouBinding extends PlainViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility are
     * available without a cast.
     */
    @NonNull
    public final View viewNowButton;

    /**
     * A child binding rather than a view: the included layout's own views are reached through its
     * fields.
     */
    @NonNull
    public final EmptyStateBinding emptyStateLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A visibility change on a ConstraintLayout Group applies to every view it references, so the
     * page content can be hidden or shown as one unit.
     */
    @NonNull
    public final Group pageContentGroup;

    @NonNull
    public final TextView singleContactViewedDescriptionTextView;

    /**
     * Another Group, which lets the multi-contact description views change visibility together.
     */
    @NonNull
    public final Group multipleContactViewedDescriptionGroup;

    @NonNull
    public final TextView memberCountTextView;

    @NonNull
    public final RecyclerView profileRecyclerView;

    /**
     * Each argument is stored unchanged in the field of the same name, so the parameter order is
     * the order in which subclasses must pass the views.
     */
    protected PremiumContactsViewedYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View viewNowButton,
            EmptyStateBinding emptyStateLayout,
            ProgressBar progressBar,
            Group pageContentGroup,
            TextView singleContactViewedDescriptionTextView,
            Group multipleContactViewedDescriptionGroup,
            TextView memberCountTextView,
            RecyclerView profileRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewNowButton = viewNowButton;
        this.emptyStateLayout = emptyStateLayout;
        this.progressBar = progressBar;
        this.pageContentGroup = pageContentGroup;
        this.singleContactViewedDescriptionTextView = singleContactViewedDescriptionTextView;
        this.multipleContactViewedDescriptionGroup = multipleContactViewedDescriptionGroup;
        this.memberCountTextView = memberCountTextView;
        this.profileRecyclerView = profileRecyclerView;
    }
}
