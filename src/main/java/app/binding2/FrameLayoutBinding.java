/*
 * Abstract binding holding a FrameLayout and a ProgressIndicator named contentView; it only stores
 * the two views a subclass passes in, which the annotations declare non-null.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.chat.progress.ProgressIndicator;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ProgressIndicator contentView;

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, ProgressIndicator contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.contentView = contentView;
    }
}
