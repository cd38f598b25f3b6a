/*
 * Abstract base holding an is-male flag that subclasses may read directly or through getIsMale. It
 * starts false, and the setter only stores it.
 */
package app.binding2;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_post_super_connect_sent_overlay, with no views or variables. */
public abstract class LayoutPostAlneLixSentOverlayBinding extends PlainViewDataBinding {
    protected LayoutPostAlneLixSentOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected boolean mIsMale;

    public void setIsMale(boolean isMale) {
        this.mIsMale = isMale;
    }

    public boolean getIsMale() {
        return mIsMale;
    }
}
