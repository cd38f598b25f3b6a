package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_premium_bottom_nav_lapsed. */
public abstract class PremiumBottomNavLapsedBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView headerCard;

    @NonNull
    public final CardView footerCard;

    protected PremiumBottomNavLapsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            CardView headerCard,
            CardView footerCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerCard = headerCard;
        this.footerCard = footerCard;
    }
}
