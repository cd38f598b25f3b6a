/*
 * Looks up the album screen's views once, in the constructor, and keeps them in public final
 * fields, wrapping the two included layouts in their own bindings. Besides the views it holds one
 * nullable, untyped value that setIsMale stores and getIsMale returns; nothing in this class
 * pushes that value into any view.
 */
package databinding;

import com.zalvara.android.feature.custom.ZoomImageViewPager;
import android.view.View;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_album. */
public class ActivityAlbumBinding extends PlainViewDataBinding {
    @NonNull
    public final ZoomImageViewPager viewPager;

    @NonNull
    public final PersonalNoteLayoutBinding personalNoteLayout;

    @NonNull
    public final CustomCTAView actvityAlbumCtaView;

    @NonNull
    public final FrameLayout flOtherMessageContainer;

    @NonNull
    public final TextView complimentBadge;

    @NonNull
    public final ComplimentCtaLayoutBinding complimentCtaLayout;

    @NonNull
    public final View keyboardDismissOverlay;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView imageCounterText;

    @Nullable
    private Object mIsMale;

    /**
     * Each lookup yields null if the layout has no view with that id, so every field depends on
     * the layout keeping its id. The lookups only read the finished view tree, so their order does
     * not matter.
     */
    public ActivityAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.viewPager = root.findViewById(R.id.viewPager);
        // Binds the included view found by id instead of holding it raw, so that layout's children
        // are reached through its own binding rather than through this one.
        this.personalNoteLayout = PersonalNoteLayoutBinding.bind(root.findViewById(R.id.personalNoteLayout));
        this.actvityAlbumCtaView = root.findViewById(R.id.actvityAlbumCtaView);
        this.flOtherMessageContainer = root.findViewById(R.id.flOtherMessageContainer);
        this.complimentBadge = root.findViewById(R.id.complimentBadge);
        this.complimentCtaLayout = ComplimentCtaLayoutBinding.bind(root.findViewById(R.id.complimentCtaLayout));
        this.keyboardDismissOverlay = root.findViewById(R.id.keyboardDismissOverlay);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.imageCounterText = root.findViewById(R.id.imageCounterText);
        // Clears any tag the root carried from inflation before setRootTag is called.
        root.setTag(null);
        setRootTag(root);
    }

    public void setIsMale(@Nullable Object isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Object getIsMale() {
        return mIsMale;
    }
}
