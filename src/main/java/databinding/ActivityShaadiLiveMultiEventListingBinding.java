/*
 * Adds one field to the live multi-event listing binding, the end-state layout, found by id on the
 * root after the superclass constructor has run.
 */
package databinding;

import android.view.View;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_end_state.ZalvaraLiveEndStateLayout;

import app.binding2.ZalvaraLiveMultiEventListingBinding;

/** The events page's view of layout/activity_zalvara_live_multi_event_listing: its end state. */
public abstract class ActivityShaadiLiveMultiEventListingBinding extends ZalvaraLiveMultiEventListingBinding {
    public final ZalvaraLiveEndStateLayout endStateLayout;

    /**
     * Protected and the class abstract, so only subclasses build it; endStateLayout is null if the
     * root holds no view with that id.
     */
    protected ActivityShaadiLiveMultiEventListingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.endStateLayout = root.findViewById(R.id.endStateLayout);
    }
}
