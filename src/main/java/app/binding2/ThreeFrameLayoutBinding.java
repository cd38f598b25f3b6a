/*
 * Abstract binding that exposes a ConstraintLayout and three FrameLayout slots and keeps a premium
 * flag for subclasses. The constructor stores only the views, so premium stays null until a
 * subclass assigns it; as a boxed Boolean it can be true, false or null.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeFrameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout frameSecond;

    @NonNull
    public final FrameLayout frameThird;

    protected Boolean premium;

    protected ThreeFrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, FrameLayout frameFirst, FrameLayout frameSecond,
            FrameLayout frameThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
    }
}
