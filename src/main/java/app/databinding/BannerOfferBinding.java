/*
 * Holds the offer banner's image, time text and background view from banner_offer. The constructor
 * looks each one up by id and tags the root. inflate is the only factory here, with no bind(View),
 * so wrapping an existing view means calling the constructor directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/banner_offer, which no mapper lists: it inflates and binds the layout itself. */
public class BannerOfferBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final TextView tvOfferTime;

    @NonNull
    public final View offerBackground;

    public BannerOfferBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.offerImage = root.findViewById(R.id.offerImage);
        this.tvOfferTime = root.findViewById(R.id.tvOfferTime);
        // offerBackground is typed as plain View, so only View methods such as setBackground apply
        // without a cast.
        this.offerBackground = root.findViewById(R.id.offerBackground);
        setRootTag(root);
    }

    @NonNull
    public static BannerOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the banner itself.
        View root = inflater.inflate(R.layout.banner_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerOfferBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
