/*
 * Abstract base that stores the albumContainer frame of activity_album_2; a subclass looks the
 * view up and passes it in, so this class does no searching itself.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_album_2. */
public abstract class ActivityAlbum2Binding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout albumContainer;

    /**
     * Forwards component, root and local field count unchanged to the superclass, then keeps the
     * given container as is.
     */
    protected ActivityAlbum2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout albumContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumContainer = albumContainer;
    }
}
