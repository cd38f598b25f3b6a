/*
 * Abstract binding base for a premium carousel card container that exposes its single card view.
 * Instances come from binding an existing root through DataBindingUtil.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import com.zalvara.android.feature.matches_listing.presentation.views.MatchesPremiumCarouselProfileCardView;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/list_item_delegate_premium_plus_profile_card_container. */
public abstract class PremiumProfileCardBinding extends PlainViewDataBinding {
    @NonNull
    public final MatchesPremiumCarouselProfileCardView card;

    protected PremiumProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatchesPremiumCarouselProfileCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    @NonNull
    public static PremiumProfileCardBinding bind(@NonNull View view) {
        // The inferred generic return is cast to this type, so a root mapped to an unrelated
        // binding class fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
