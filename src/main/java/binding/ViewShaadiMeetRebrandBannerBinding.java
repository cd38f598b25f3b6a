/*
 * Inflates the rebrand banner layout itself, with the same four views as the card banner: a cancel
 * image, the card, the activate button and a container. It also holds a call type that never
 * leaves this object. inflate builds the root detached and optionally adds it to the parent, then
 * constructs the binding, which looks up the views and calls setRootTag without first clearing the
 * tag.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_shaadi_meet_rebrand_banner, which no mapper lists: it inflates and binds the layout itself. */
public class ViewShaadiMeetRebrandBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button btnActivate;

    @NonNull
    public final FrameLayout flContainer;

    public ViewShaadiMeetRebrandBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivCancel = root.findViewById(R.id.ivCancel);
        this.cardView = root.findViewById(R.id.cardView);
        this.btnActivate = root.findViewById(R.id.btnActivate);
        this.flContainer = root.findViewById(R.id.flContainer);
        setRootTag(root);
    }

    /**
     * Set and read only through setCallType and getCallType; nothing in the constructor or inflate
     * uses it.
     */
    @Nullable
    private Object mCallType;

    /** The call type the banner offers (voice or video). */
    public void setCallType(@Nullable Object callType) {
        this.mCallType = callType;
    }

    @Nullable
    public Object getCallType() {
        return mCallType;
    }

    @NonNull
    public static ViewShaadiMeetRebrandBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; passing parent still lets the inflater build layout params that
        // match it.
        View root = inflater.inflate(R.layout.view_shaadi_meet_rebrand_banner, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewShaadiMeetRebrandBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
