/*
 * Holds the banner image view of ad_banner. Its static inflate method builds that view tree from
 * the layout resource and returns a new binding over it.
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

/** Binding for layout/ad_banner, which no mapper lists: it inflates and binds the layout itself. */
public class AdBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView bannerImageView;

    /**
     * Looks up the image view by id, then registers the binding with setRootTag; the root's
     * existing tag is not cleared first.
     */
    public AdBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bannerImageView = root.findViewById(R.id.bannerImageView);
        setRootTag(root);
    }

    @NonNull
    public static AdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout params. The
        // addView below attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses DataBindingUtil's default component, which is whatever the app has set as default,
        // possibly null.
        return new AdBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
