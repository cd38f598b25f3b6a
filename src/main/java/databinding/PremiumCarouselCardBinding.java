/*
 * Binds layout/layout_premium_carousel_card. It looks up eight views of the card, among them the
 * call-to-action view, title, subtitle, membership text, profile image and a progress bar. It also
 * keeps five untyped values (callback, image path, display name, recently-joined flag and gender)
 * that callers set and read back. The setters only store, and drawing the card from those values
 * is left to whoever holds the views. inflate() goes through DataBindingUtil, so the object
 * returned is whatever the data-binding mapper builds for this layout.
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

/** Binding for layout/layout_premium_carousel_card. */
public class PremiumCarouselCardBinding extends PlainViewDataBinding {
    @NonNull
    public final CustomCTAView obviTro;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final TextView tvMembership;

    @NonNull
    public final CardView layoutCard;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * All five values start null and are typed Object, so the binding checks neither their type
     * nor their content.
     */
    @Nullable
    private Object mCallback;

    @Nullable
    private Object mImagePath;

    @Nullable
    private Object mDisplayName;

    @Nullable
    private Object mShowRecentlyJoined;

    @Nullable
    private Object mGender;

    public PremiumCarouselCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.obviTro = root.findViewById(R.id.obviTro);
        this.ivCrown = root.findViewById(R.id.ivCrown);
        this.tvMembership = root.findViewById(R.id.tvMembership);
        this.layoutCard = root.findViewById(R.id.layoutCard);
        this.tvSubtitle = root.findViewById(R.id.tvSubtitle);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.progressBar = root.findViewById(R.id.progressBar);
        // The root's tag is cleared before setRootTag is given the root.
        root.setTag(null);
        setRootTag(root);
    }

    public void setCallback(@Nullable Object callback) {
        this.mCallback = callback;
    }

    @Nullable
    public Object getCallback() {
        return mCallback;
    }

    public void setImagePath(@Nullable Object imagePath) {
        this.mImagePath = imagePath;
    }

    @Nullable
    public Object getImagePath() {
        return mImagePath;
    }

    public void setDisplayName(@Nullable Object displayName) {
        this.mDisplayName = displayName;
    }

    @Nullable
    public Object getDisplayName() {
        return mDisplayName;
    }

    public void setShowRecentlyJoined(@Nullable Object showRecentlyJoined) {
        this.mShowRecentlyJoined = showRecentlyJoined;
    }

    @Nullable
    public Object getShowRecentlyJoined() {
        return mShowRecentlyJoined;
    }

    public void setGender(@Nullable Object gender) {
        this.mGender = gender;
    }

    @Nullable
    public Object getGender() {
        return mGender;
    }

    @NonNull
    public static PremiumCarouselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate casts the mapper's result to this type; attachToParent goes
        // straight through to the inflater, so no addView call is needed here.
        return DataBindingUtil.inflate(inflater, R.layout.layout_premium_carousel_card, parent, attachToParent);
    }
}
