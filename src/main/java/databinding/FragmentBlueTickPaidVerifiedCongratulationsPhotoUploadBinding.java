/*
 * Binds the paid verification congratulations layout: the constructor finds five views by id, and
 * four variables are kept as plain fields with setters and getters. Nothing here copies the
 * variables into the views. There is no static inflate or bind, so callers construct it directly
 * with an already inflated root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_blue_tick_paid_verified_congratulations_photo_upload. */
public class FragmentBlueTickPaidVerifiedCongratulationsPhotoUploadBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout expiryDateLayout;

    @NonNull
    public final TextView expiryDateTv;

    @NonNull
    public final ImageView photoIv;

    @NonNull
    public final Button skipBtn;

    @NonNull
    public final Button continueBtn;

    /**
     * Typed Object while the other three are Boolean, so any value is accepted and a reader must
     * cast it.
     */
    @Nullable
    private Object mHasPhoto;

    /**
     * The Boolean wrappers stay null until set, which is a separate state from false.
     */
    @Nullable
    private Boolean mIsMale;

    @Nullable
    private Boolean mIsCongratulationsMode;

    @Nullable
    private Boolean mIsOnboarding;

    public FragmentBlueTickPaidVerifiedCongratulationsPhotoUploadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.expiryDateLayout = root.findViewById(R.id.expiryDateLayout);
        this.expiryDateTv = root.findViewById(R.id.expiryDateTv);
        this.photoIv = root.findViewById(R.id.photoIv);
        this.skipBtn = root.findViewById(R.id.skipBtn);
        this.continueBtn = root.findViewById(R.id.continueBtn);
        // Clears any tag the root already had before setRootTag runs, so a tag left from earlier
        // use does not carry over.
        root.setTag(null);
        setRootTag(root);
    }

    public void setHasPhoto(@Nullable Object hasPhoto) {
        this.mHasPhoto = hasPhoto;
    }

    @Nullable
    public Object getHasPhoto() {
        return mHasPhoto;
    }

    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
    }

    public void setIsCongratulationsMode(@Nullable Boolean isCongratulationsMode) {
        this.mIsCongratulationsMode = isCongratulationsMode;
    }

    @Nullable
    public Boolean getIsCongratulationsMode() {
        return mIsCongratulationsMode;
    }

    public void setIsOnboarding(@Nullable Boolean isOnboarding) {
        this.mIsOnboarding = isOnboarding;
    }

    @Nullable
    public Boolean getIsOnboarding() {
        return mIsOnboarding;
    }
}
