/*
 * Abstract base for the album screen bindings: a subclass passes in every view, and the
 * constructor stores each in a final field. Two fields are bindings defined alongside rather than
 * views. Their parts are reached through them, as clComplimentBox.ivSendCompliment or
 * containerMessageBadge.setIsMale, rather than by new lookups.
 */
package databinding;

import com.zalvara.android.feature.custom.ZoomImageViewPager;
import android.view.View;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_album. */
public abstract class FragmentAlbumBinding extends PlainViewDataBinding {
    @NonNull
    public final ZoomImageViewPager vpPhoto;

    /**
     * A nested binding; its send icon and message text are its own fields.
     */
    @NonNull
    public final ClComplimentBoxBinding clComplimentBox;

    @NonNull
    public final CustomCTAView actvityAlbumCtaView;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FrameLayout flOtherMessageContainer;

    @NonNull
    public final TextView complimentBadge;

    /**
     * A nested binding whose isMale variable is only stored; setting it does not by itself change
     * a view.
     */
    @NonNull
    public final ContainerMessageBadgeBinding containerMessageBadge;

    @NonNull
    public final TextView tvCounter;

    /**
     * Arguments map one to one onto fields of the same name. ivBackArrow and ivClose share a type,
     * as do complimentBadge and tvCounter, so swapping them compiles but wires the wrong views.
     */
    protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ZoomImageViewPager vpPhoto,
            ClComplimentBoxBinding clComplimentBox,
            CustomCTAView actvityAlbumCtaView,
            ImageView ivBackArrow,
            ImageView ivClose,
            FrameLayout flOtherMessageContainer,
            TextView complimentBadge,
            ContainerMessageBadgeBinding containerMessageBadge,
            TextView tvCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpPhoto = vpPhoto;
        this.clComplimentBox = clComplimentBox;
        this.actvityAlbumCtaView = actvityAlbumCtaView;
        this.ivBackArrow = ivBackArrow;
        this.ivClose = ivClose;
        this.flOtherMessageContainer = flOtherMessageContainer;
        this.complimentBadge = complimentBadge;
        this.containerMessageBadge = containerMessageBadge;
        this.tvCounter = tvCounter;
    }
}
