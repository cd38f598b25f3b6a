/*
 * Gathers the views of the profile detail page into one binding. The constructor looks each view
 * up by id, then fills five alias fields that point at views it has already found, so the same
 * view can be reached under a second name. appBarLayout and contentContainer both refer to appBar.
 * profileHeader, profileHeaderVariantB and scrollContainer refer to profileCard, profileCardRevamp
 * and rvProfileSections. The four model setters store their values without touching any view, and
 * each has a matching getter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2;
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2;
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView;

/** Binding for layout/profile_detail, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileDetailBinding extends PlainViewDataBinding {
    @NonNull
    public final View hiddenMemberScene;

    @NonNull
    public final ProfileDetailsDrCardView3 profileCardRevamp;

    @NonNull
    public final ProfileDetailsDrCardView2 profileCard;

    @NonNull
    public final RecyclerView rvProfileSections;

    @NonNull
    public final FrameLayout topBannerContainer;

    @NonNull
    public final CustomCTAView obviTroView;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final View contactBanner;

    @NonNull
    public final RecyclerView rvSections;

    @NonNull
    public final ProfileDetailsCardView2 profileDetailsCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout flContainerFull;

    @NonNull
    public final ProfileDetailCTAView relationshipView;

    @NonNull
    public final android.widget.LinearLayout linearBottomCta;

    @NonNull
    public final FrameLayout bottomActionLayout;

    @NonNull
    public final FrameLayout bottomActionLayoutVariantB;

    /** The page's parts under the names the DR pager (BaseDRPagerFragment2) binds: the two cards, the header and the scrolling sections. */
    @NonNull
    public final ProfileDetailsDrCardView2 profileHeader;

    @NonNull
    public final ProfileDetailsDrCardView3 profileHeaderVariantB;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView scrollContainer;

    /**
     * Not looked up separately: it holds the same AppBarLayout as appBarLayout and appBar, so a
     * change made through any of the three names affects one view.
     */
    @NonNull
    public final AppBarLayout contentContainer;

    /**
     * Page-level model values, kept as Object and null until their setters run; a caller must cast
     * what the getters return.
     */
    @Nullable
    private Object mJustJoined;

    @Nullable
    private Object mMembershipTag;

    @Nullable
    private Object mBorderType;

    @Nullable
    private Object mShown;

    public ProfileDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.hiddenMemberScene = root.findViewById(R.id.hiddenMemberScene);
        this.profileCardRevamp = root.findViewById(R.id.profileCardRevamp);
        this.profileCard = root.findViewById(R.id.profileCard);
        this.rvProfileSections = root.findViewById(R.id.rvProfileSections);
        this.topBannerContainer = root.findViewById(R.id.topBannerContainer);
        this.obviTroView = root.findViewById(R.id.obviTroView);
        this.cvRoot = root.findViewById(R.id.cvRoot);
        this.footerContainer = root.findViewById(R.id.footerContainer);
        this.contactBanner = root.findViewById(R.id.contactBanner);
        this.rvSections = root.findViewById(R.id.rvSections);
        this.profileDetailsCard = root.findViewById(R.id.profileDetailsCard);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.appBar = root.findViewById(R.id.appBar);
        this.flContainerFull = root.findViewById(R.id.flContainerFull);
        this.relationshipView = root.findViewById(R.id.relationshipView);
        this.linearBottomCta = root.findViewById(R.id.linearBottomCta);
        this.bottomActionLayout = root.findViewById(R.id.bottomActionLayout);
        this.bottomActionLayoutVariantB = root.findViewById(R.id.bottomActionLayoutVariantB);
        // The aliases must follow the lookups they copy: Java will not compile a read of a blank
        // final field before that field is assigned, and each copy must carry the view already
        // found.
        this.profileHeader = profileCard;
        this.profileHeaderVariantB = profileCardRevamp;
        this.appBarLayout = appBar;
        this.scrollContainer = rvProfileSections;
        // A second alias of appBar, so appBar, appBarLayout and contentContainer are one view
        // under three names.
        this.contentContainer = appBar;
        setRootTag(root);
    }

    public void setJustJoined(@Nullable Object justJoined) {
        this.mJustJoined = justJoined;
    }

    @Nullable
    public Object getJustJoined() {
        return mJustJoined;
    }

    public void setMembershipTag(@Nullable Object membershipTag) {
        this.mMembershipTag = membershipTag;
    }

    @Nullable
    public Object getMembershipTag() {
        return mMembershipTag;
    }

    public void setBorderType(@Nullable Object borderType) {
        this.mBorderType = borderType;
    }

    @Nullable
    public Object getBorderType() {
        return mBorderType;
    }

    public void setShown(@Nullable Object shown) {
        this.mShown = shown;
    }

    @Nullable
    public Object getShown() {
        return mShown;
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given and attachToRoot false, the root receives LayoutParams from parent but
        // is attached only if the check below asks for it.
        View root = inflater.inflate(R.layout.profile_detail, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        // The default component may be null, which the @Nullable constructor parameter allows.
        return new ProfileDetailBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
