/*
 * Holds references to a profile card's two frame containers, its relationship CustomCTAView, its
 * profile image and its progress bar, all resolved by id when the binding is built. It also has
 * three untyped slots for a listener, a profile and an isRecentlyJoined value. The slots are plain
 * stored references read back by their getters, and no code here renders them. Callers get an
 * instance through inflate, which inflates the card layout, attaches it if asked and then runs the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/databinding_mini_profile_card, which no mapper lists: it inflates and binds the layout itself. */
public class MiniProfileCardBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout infoCardContainer;

    @NonNull
    public final FrameLayout photoLayerContainer;

    @NonNull
    public final CustomCTAView relationshipView;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    private Object mListener;

    @Nullable
    private Object mProfile;

    @Nullable
    private Object mIsRecentlyJoined;

    /**
     * Takes a root that is already inflated. The view fields are final and set only here, so a
     * different tree needs a new binding.
     */
    public MiniProfileCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.infoCardContainer = root.findViewById(R.id.infoCardContainer);
        this.photoLayerContainer = root.findViewById(R.id.photoLayerContainer);
        this.relationshipView = root.findViewById(R.id.relationshipView);
        this.profileImage = root.findViewById(R.id.profileImage);
        this.progressBar = root.findViewById(R.id.progressBar);
        setRootTag(root);
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public void setProfile(@Nullable Object profile) {
        this.mProfile = profile;
    }

    @Nullable
    public Object getProfile() {
        return mProfile;
    }

    /**
     * Accepts any Object, so no Boolean check happens; passing null clears the slot.
     */
    public void setIsRecentlyJoined(@Nullable Object isRecentlyJoined) {
        this.mIsRecentlyJoined = isRecentlyJoined;
    }

    @Nullable
    public Object getIsRecentlyJoined() {
        return mIsRecentlyJoined;
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so attachToParent alone decides whether the card is attached.
        View root = inflater.inflate(R.layout.databinding_mini_profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniProfileCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
