/*
 * Exposes twenty views of the alda_tix layout: images, a button, containers, text views, a
 * progress bar and a check box. The binding holds no variables. inflate creates the view tree and
 * passes its root to the constructor, which resolves every view by id under that root and then
 * tags the root. Callers then read and change the views through the public final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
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
    public final AppCompatImageView boldListingTag;

    @NonNull
    public final AppCompatImageView ivMembershipTag;

    /**
     * Declared as an image button, unlike the image views around it, so click handling is set on
     * it by whoever holds the binding.
     */
    @NonNull
    public final AppCompatImageButton ivProfileOptions;

    @NonNull
    public final AppCompatImageView ivProfilePhoto;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final TextView showAlbum;

    @NonNull
    public final TextView showAstro;

    @NonNull
    public final AppCompatTextView alneLixBadge;

    @NonNull
    public final AppCompatTextView complimentBadge;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNearMe;

    @NonNull
    public final AppCompatTextView tvOtherMessages;

    @NonNull
    public final AppCompatTextView tvProfileAgeHeightProfession;

    @NonNull
    public final AppCompatImageView verificationBadge;

    @NonNull
    public final AppCompatTextView vipProfileBadge;

    @NonNull
    public final AppCompatTextView tvChatPresence;

    @NonNull
    public final AppCompatTextView tvCommunityAndLocation;

    @NonNull
    public final ProgressBar progressLoader;

    /**
     * The only CheckBox here, so its checked state lives in the view itself; the binding keeps no
     * copy of it.
     */
    @NonNull
    public final CheckBox freeAccess;

    /**
     * Runs every lookup before setRootTag, so the tag is set only once all twenty fields hold
     * their views.
     */
    public AldaTixBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each findViewById result is cast to the declared field type. If the view under an id has
        // another class, construction throws ClassCastException. The @NonNull marks mean the
        // layout must carry every one of these ids.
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
        // Passing false for attachToRoot makes inflate return the layout root itself; with true it
        // would return parent. The root is then added by hand when asked, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.alda_tix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set, which the constructor's
        // nullable parameter allows for.
        return new AldaTixBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
