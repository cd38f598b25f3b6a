package binding;

import android.view.View;
import android.widget.FrameLayout;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/view_zalvara_meet_opt_in_banner: the container the banner cards go in. */
public abstract class ViewShaadiMeetOptInBannerBinding extends PlainViewDataBinding {
    public final FrameLayout flContainer;

    protected ViewShaadiMeetOptInBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = _root.findViewById(R.id.flContainer);
    }
}
