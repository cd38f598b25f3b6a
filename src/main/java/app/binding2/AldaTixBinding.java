package app.binding2;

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
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/alda_tix, which no mapper lists: it inflates and binds the layout itself. */
public class AldaTixBinding extends PlainViewDataBinding {
    @NonNull
    public final View boldListingTag;

    @NonNull
    public final ImageView ivMembershipTag;

    @NonNull
    public final ImageView ivProfileOptions;

    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final FrameLayout menuContainer;

    @NonNull
    public final View overlayContainer;

    @NonNull
    public final View showAlbum;

    @NonNull
    public final View showAstro;

    @NonNull
    public final ImageView alneLixBadge;

    @NonNull
    public final ImageView complimentBadge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNearMe;

    @NonNull
    public final TextView tvOtherMessages;

    @NonNull
    public final TextView tvProfileAgeHeightProfession;

    @NonNull
    public final ImageView verificationBadge;

    @NonNull
    public final ImageView vipProfileBadge;

    @NonNull
    public final TextView tvChatPresence;

    @NonNull
    public final TextView tvCommunityAndLocation;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final View freeAccess;

    public AldaTixBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.boldListingTag = root.findViewById(R.id.boldListingTag);
        this.ivMembershipTag = root.findViewById(R.id.ivMembershipTag);
        this.ivProfileOptions = root.findViewById(R.id.ivProfileOptions);
        this.ivProfilePhoto = root.findViewById(R.id.ivProfilePhoto);
        this.menuContainer = root.findViewById(R.id.menuContainer);
        this.overlayContainer = root.findViewById(R.id.overlayContainer);
        this.showAlbum = root.findViewById(R.id.showAlbum);
        this.showAstro = root.findViewById(R.id.showAstro);
        this.alneLixBadge = root.findViewById(R.id.alneLixBadge);
        this.complimentBadge = root.findViewById(R.id.complimentBadge);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvNearMe = root.findViewById(R.id.tvNearMe);
        this.tvOtherMessages = root.findViewById(R.id.tvOtherMessages);
        this.tvProfileAgeHeightProfession = root.findViewById(R.id.tvProfileAgeHeightProfession);
        this.verificationBadge = root.findViewById(R.id.verificationBadge);
        this.vipProfileBadge = root.findViewById(R.id.vipProfileBadge);
        this.tvChatPresence = root.findViewById(R.id.tvChatPresence);
        this.tvCommunityAndLocation = root.findViewById(R.id.tvCommunityAndLocation);
        this.progressLoader = root.findViewById(R.id.progressLoader);
        this.freeAccess = root.findViewById(R.id.freeAccess);
        setRootTag(root);
    }

    @NonNull
    public static AldaTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alda_tix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AldaTixBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
