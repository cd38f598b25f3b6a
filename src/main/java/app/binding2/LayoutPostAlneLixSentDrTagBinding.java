package app.binding2;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_post_super_connect_sent_dr_tag, with no views or variables. */
public abstract class LayoutPostAlneLixSentDrTagBinding extends PlainViewDataBinding {
    protected LayoutPostAlneLixSentDrTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** The verified tag shows only for a verified profile. */
    public void setIsVerified(Boolean isVerified) {
        getRoot().setVisibility(Boolean.TRUE.equals(isVerified) ? View.VISIBLE : View.GONE);
    }
}
