/*
 * Wraps the profile-card view tree in a binding whose final fields give direct access to its
 * images, texts, dividers and containers. inflate builds the tree from stack_profile_item and
 * passes it to the constructor. The constructor resolves each field by id once, then calls
 * setRootTag on the root. The photo-URL and Boolean properties are plain holders: their setters
 * store a value for the getters to return and change no view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/stack_profile_item, which no mapper lists: it inflates and binds the layout itself. */
public class StackProfileItemBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final ImageView imgMessageLock;

    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView ctaView;

    @NonNull
    public final ImageView ivProfilePicPlaceholder;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so those
     * views are shown or hidden together through this one field.
     */
    @NonNull
    public final Group alneLixAvatarGroup;

    @NonNull
    public final View dividerAgeProfession;

    @NonNull
    public final View dividerLanguageLocation;

    @NonNull
    public final ImageView ivVerification;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final FrameLayout messageContainer;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageAction;

    @NonNull
    public final ImageView ivBlueTick;

    @NonNull
    public final FrameLayout profileDetailsContainer;

    @NonNull
    public final ImageView membershipTag;

    @NonNull
    public final TextView tvProfession;

    @NonNull
    public final TextView tvLanguageCaste;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvAgeHeight;

    @NonNull
    public final TextView tvActionStatus;

    @Nullable
    private Object mPhotoUrl;

    @Nullable
    private Boolean mAlneLix;

    /**
     * Passes 0 to the superclass as its third argument and finds the views here instead. Each
     * lookup needs stack_profile_item to hold a view with that id, because findViewById returns
     * null when none matches.
     */
    public StackProfileItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivProfilePic = root.findViewById(R.id.ivProfilePic);
        this.imgMessageLock = root.findViewById(R.id.imgMessageLock);
        this.ctaView = root.findViewById(R.id.ctaView);
        this.ivProfilePicPlaceholder = root.findViewById(R.id.ivProfilePicPlaceholder);
        this.alneLixAvatarGroup = root.findViewById(R.id.alneLixAvatarGroup);
        this.dividerAgeProfession = root.findViewById(R.id.dividerAgeProfession);
        this.dividerLanguageLocation = root.findViewById(R.id.dividerLanguageLocation);
        this.ivVerification = root.findViewById(R.id.ivVerification);
        this.tvProfileName = root.findViewById(R.id.tvProfileName);
        this.messageContainer = root.findViewById(R.id.messageContainer);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.tvMessageAction = root.findViewById(R.id.tvMessageAction);
        this.ivBlueTick = root.findViewById(R.id.ivBlueTick);
        this.profileDetailsContainer = root.findViewById(R.id.profileDetailsContainer);
        this.membershipTag = root.findViewById(R.id.membershipTag);
        this.tvProfession = root.findViewById(R.id.tvProfession);
        this.tvLanguageCaste = root.findViewById(R.id.tvLanguageCaste);
        this.tvLocation = root.findViewById(R.id.tvLocation);
        this.tvAgeHeight = root.findViewById(R.id.tvAgeHeight);
        this.tvActionStatus = root.findViewById(R.id.tvActionStatus);
        setRootTag(root);
    }

    /**
     * Only stores the value for getPhotoUrl; nothing here loads it into ivProfilePic or any other
     * view.
     */
    public void setPhotoUrl(@Nullable Object photoUrl) {
        this.mPhotoUrl = photoUrl;
    }

    @Nullable
    public Object getPhotoUrl() {
        return mPhotoUrl;
    }

    /**
     * A null value is kept as null, distinct from false. Like setPhotoUrl, this changes no view,
     * so alneLixAvatarGroup's visibility is not set from here.
     */
    public void setAlneLix(@Nullable Boolean alneLix) {
        this.mAlneLix = alneLix;
    }

    @Nullable
    public Boolean getAlneLix() {
        return mAlneLix;
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * params for the root, and addView does the attaching. A null parent with attachToParent true
     * throws a NullPointerException at addView.
     */
    @NonNull
    public static StackProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stack_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StackProfileItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
