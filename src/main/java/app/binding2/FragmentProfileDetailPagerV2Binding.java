/*
 * Looks up the pager, title and two bottom bars under the root and builds a nested ProfileCard
 * binding over the profileCard view, all before clearing the root's tag and registering the root
 * with setRootTag.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_profile_detail_pager_v2: the profile pager, its card holder, title and bottom bars. */
public class FragmentProfileDetailPagerV2Binding extends PlainViewDataBinding {
    public final ViewPager pager;
    public final ProfileCard profileCard;
    public final TextView titleView;
    /**
     * Both bars are kept as plain View, so callers get only View methods unless they cast.
     */
    public final View bottomBar;
    public final View revampBar;

    public FragmentProfileDetailPagerV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.pager = root.findViewById(R.id.pager);
        // The nested binding shares this binding's component but is handed only the card's subtree
        // as its root.
        this.profileCard = new ProfileCard(bindingComponent, root.findViewById(R.id.profileCard));
        this.titleView = root.findViewById(R.id.titleView);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.revampBar = root.findViewById(R.id.revampBar);
        root.setTag(null);
        setRootTag(root);
    }

    /** The holder of the current profile's card, placed by the pager. */
    public static class ProfileCard extends PlainViewDataBinding {
        ProfileCard(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
        }
    }
}
