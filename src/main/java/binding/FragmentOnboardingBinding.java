/*
 * Abstract base for the compliments onboarding sheet's bindings. It holds the compliment and title
 * texts, the icon and placeholder images, and the close and got-it buttons. A subclass finds these
 * views and passes them in.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_compliments_onboarding_bottom_sheet. */
public abstract class FragmentOnboardingBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvCompliment;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView complimentIcon;

    @NonNull
    public final ImageView ivPlaceholder;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnGotIt;

    /**
     * Stores the six views exactly as the subclass passes them, without any lookup here. The
     * untyped _bindingComponent and _localFieldCount go straight to the base.
     */
    protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCompliment,
            TextView tvTitle,
            ImageView complimentIcon,
            ImageView ivPlaceholder,
            Button btnClose,
            Button btnGotIt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCompliment = tvCompliment;
        this.tvTitle = tvTitle;
        this.complimentIcon = complimentIcon;
        this.ivPlaceholder = ivPlaceholder;
        this.btnClose = btnClose;
        this.btnGotIt = btnGotIt;
    }
}
