package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout/view_zalvara_meet_opt_in_banner, with no views or variables of its own. */
public class ViewMeetOptInBannerBinding extends ViewShaadiMeetOptInBannerBinding {
    public ViewMeetOptInBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
