/*
 * Binds a profile detail page: a recycler view, a placeholder frame, the linear layout named
 * linearBottomCta, a ProfileDetailCTAView, a shadow view, a scroll-to-top button, a loader and the
 * view named cdProfile. There is no inflate or bind helper, so callers pass a root that is already
 * inflated. The constructor looks up each view by id, clears the root's tag and calls setRootTag.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView;

/** Binding for layout/item_profile_detail_page. */
public class ItemProfileDetailPageBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView profilePageView;

    @NonNull
    public final FrameLayout placeholder;

    @NonNull
    public final LinearLayout linearBottomCta;

    @NonNull
    public final Button scrollToTopBtn;

    @NonNull
    public final ProfileDetailCTAView ctaView;

    @NonNull
    public final View viewShadowTopCta;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final View cdProfile;

    public ItemProfileDetailPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.profilePageView = root.findViewById(R.id.profilePageView);
        this.placeholder = root.findViewById(R.id.placeholder);
        this.linearBottomCta = root.findViewById(R.id.linearBottomCta);
        this.scrollToTopBtn = root.findViewById(R.id.scrollToTopBtn);
        this.ctaView = root.findViewById(R.id.ctaView);
        this.viewShadowTopCta = root.findViewById(R.id.viewShadowTopCta);
        this.loader = root.findViewById(R.id.loader);
        this.cdProfile = root.findViewById(R.id.cdProfile);
        // The tag is cleared before setRootTag, so any tag left by inflation does not remain on
        // the root.
        root.setTag(null);
        setRootTag(root);
    }
}
