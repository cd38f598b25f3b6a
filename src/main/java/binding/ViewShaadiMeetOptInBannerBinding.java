package binding;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/view_zalvara_meet_opt_in_banner, with no views or variables. */
public abstract class ViewShaadiMeetOptInBannerBinding extends PlainViewDataBinding {
    protected ViewShaadiMeetOptInBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
