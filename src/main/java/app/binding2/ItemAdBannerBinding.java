/*
 * Wraps the ad banner layout and exposes its root as the banner container along with the image
 * found under R.id.banner_image. inflate builds the view and calls the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_ad_banner, which no mapper lists: it inflates and binds the layout itself. */
public class ItemAdBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final ViewGroup bannerContainer;
    @NonNull
    public final ImageView bannerImage;

    public ItemAdBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root itself is the container, so the layout's top-level view must be a ViewGroup or
        // this cast throws ClassCastException.
        bannerContainer = (ViewGroup) root;
        bannerImage = root.findViewById(R.id.banner_image);
        setRootTag(root);
    }

    @NonNull
    public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only lends layout params; addView below attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
