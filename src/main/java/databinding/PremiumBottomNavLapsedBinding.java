/*
 * Declares the binding type for layout/fragment_premium_bottom_nav_lapsed: a list plus a header
 * and a footer plan card, all supplied by a concrete subclass rather than looked up here; the
 * class offers no inflate or bind of its own.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.view.PremiumPlanCardView;

/** Base of the bindings for layout/fragment_premium_bottom_nav_lapsed. */
public abstract class PremiumBottomNavLapsedBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PremiumPlanCardView headerCard;

    @NonNull
    public final PremiumPlanCardView footerCard;

    protected PremiumBottomNavLapsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            PremiumPlanCardView headerCard,
            PremiumPlanCardView footerCard) {
        // The subclass passes in the views it has already found, and they are stored exactly as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerCard = headerCard;
        this.footerCard = footerCard;
    }
}
