/*
 * Inflates layout/premium_carousel_item, whose one exposed child is a PremiumCarouselCardView
 * named profileCard; the binding stores no values, so all content goes through that card view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/premium_carousel_item, which no mapper lists: it inflates and binds the layout itself. */
public class PremiumCarouselItemBinding extends PlainViewDataBinding {
    /**
     * Found by R.id.profileCard inside root during construction; the caller fills the card through
     * this field.
     */
    @NonNull
    public final com.zalvara.android.feature.matches.premium.card.PremiumCarouselCardView profileCard;

    public PremiumCarouselItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.profileCard = root.findViewById(R.id.profileCard);
        setRootTag(root);
    }

    @NonNull
    public static PremiumCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here; attaching is a separate addView step, taken
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.premium_carousel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumCarouselItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
