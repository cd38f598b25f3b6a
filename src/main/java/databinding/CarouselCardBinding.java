/*
 * Inflates one carousel card through its static inflate and finds its nine views by id in the
 * constructor, keeping each in a public final field. These are the card's labels, its badge and
 * crown images, the photo with its progress loader, and a call-to-action view. The binding holds
 * no variables and does not clear the root's tag before setRootTag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/carousel_card, which no mapper lists: it inflates and binds the layout itself. */
public class CarouselCardBinding extends PlainViewDataBinding {
    @NonNull
    public final CustomCTAView ctaView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final TextView tvMembership;

    @NonNull
    public final ImageView ivRecentlyJoinedBadge;

    @NonNull
    public final CardView cardViewWithCrown;

    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final ProgressBar photoLoader;

    /**
     * All nine lookups search the same root, and any field is null when the layout has no view
     * with its id.
     */
    public CarouselCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ctaView = root.findViewById(R.id.ctaView);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvDetails = root.findViewById(R.id.tvDetails);
        this.ivCrown = root.findViewById(R.id.ivCrown);
        this.tvMembership = root.findViewById(R.id.tvMembership);
        this.ivRecentlyJoinedBadge = root.findViewById(R.id.ivRecentlyJoinedBadge);
        this.cardViewWithCrown = root.findViewById(R.id.cardViewWithCrown);
        this.ivProfilePhoto = root.findViewById(R.id.ivProfilePhoto);
        this.photoLoader = root.findViewById(R.id.photoLoader);
        setRootTag(root);
    }

    /**
     * Inflating against parent without attaching gives the card layout parameters from the parent.
     * The card is then added by hand when attachToParent is true, so parent must be non-null in
     * that case.
     */
    @NonNull
    public static CarouselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.carousel_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
