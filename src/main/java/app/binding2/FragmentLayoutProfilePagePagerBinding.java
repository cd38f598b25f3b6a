/*
 * Looks up profileDetailsPager, loader, carouselArrowView, nextButton, prevButton and ivAction
 * under root and passes them to the superclass in that order; root's plain tag is then cleared and
 * setRootTag attaches this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.ProfileDetailsPagerBinding;

/** Binding for layout/fragment_layout_profile_page_pager. */
public class FragmentLayoutProfilePagePagerBinding extends ProfileDetailsPagerBinding {
    public FragmentLayoutProfilePagePagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.profileDetailsPager),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.carouselArrowView),
                root.findViewById(R.id.nextButton),
                root.findViewById(R.id.prevButton),
                root.findViewById(R.id.ivAction));
        root.setTag(null);
        setRootTag(root);
    }
}
