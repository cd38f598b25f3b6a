/*
 * Inflates one carousel profile through its static inflate and finds its eleven views by id in the
 * constructor. These are a name label and three detail labels, a recently-joined badge, the
 * profile photo with its progress loader, a click area, a call-to-action view and two container
 * frames. The binding keeps no variables, and the constructor calls setRootTag without clearing
 * the root's tag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/carousel_profile, which no mapper lists: it inflates and binds the layout itself. */
public class CarouselProfileBinding extends PlainViewDataBinding {
    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final TextView lblName;

    @NonNull
    public final TextView lblDetails1;

    @NonNull
    public final TextView lblDetails2;

    @NonNull
    public final TextView lblDetails3;

    @NonNull
    public final ImageView ivRecentlyJoinedBadge;

    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final View clickArea;

    @NonNull
    public final CustomCTAView ctaView;

    @NonNull
    public final FrameLayout paymentBannerContainer;

    @NonNull
    public final FrameLayout photoRequestContainer;

    /**
     * The three detail labels are separate fields rather than a list, so each is looked up and
     * addressed by its own id. Any field is null when the layout lacks that id.
     */
    public CarouselProfileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.progressLoader = root.findViewById(R.id.progressLoader);
        this.lblName = root.findViewById(R.id.lblName);
        this.lblDetails1 = root.findViewById(R.id.lblDetails1);
        this.lblDetails2 = root.findViewById(R.id.lblDetails2);
        this.lblDetails3 = root.findViewById(R.id.lblDetails3);
        this.ivRecentlyJoinedBadge = root.findViewById(R.id.ivRecentlyJoinedBadge);
        this.ivProfilePhoto = root.findViewById(R.id.ivProfilePhoto);
        this.clickArea = root.findViewById(R.id.clickArea);
        this.ctaView = root.findViewById(R.id.ctaView);
        this.paymentBannerContainer = root.findViewById(R.id.paymentBannerContainer);
        this.photoRequestContainer = root.findViewById(R.id.photoRequestContainer);
        setRootTag(root);
    }

    /**
     * parent is used during inflation only for layout parameters. With attachToParent true the
     * root is added to it afterward, so parent must then be non-null.
     */
    @NonNull
    public static CarouselProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.carousel_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselProfileBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
