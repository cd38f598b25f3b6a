/*
 * Abstract base for the pager page bindings: a subclass resolves the six views and hands them to
 * the protected constructor, which keeps them in final fields. The static inflate lets
 * DataBindingUtil choose the concrete binding for the layout and returns it typed as this base.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvara.android.feature.profile_details.CarouselArrowView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_layout_profile_page_pager. */
public abstract class ProfileDetailsPagerBinding extends PlainViewDataBinding {
    @NonNull
    public final ViewPager2 profileDetailsPager;

    @NonNull
    public final ContentLoadingProgressBar loader;

    @NonNull
    public final CarouselArrowView carouselArrowView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button prevButton;

    @NonNull
    public final ImageView ivAction;

    /**
     * Performs no lookups of its own and stores whatever it is given, null included, since nothing
     * here checks the arguments.
     */
    protected ProfileDetailsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 profileDetailsPager,
            ContentLoadingProgressBar loader,
            CarouselArrowView carouselArrowView,
            Button nextButton,
            Button prevButton,
            ImageView ivAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileDetailsPager = profileDetailsPager;
        this.loader = loader;
        this.carouselArrowView = carouselArrowView;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.ivAction = ivAction;
    }

    @NonNull
    public static ProfileDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams. The
        // generic result is cast to this type at the call site, so a binding of any other class
        // would throw ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_layout_profile_page_pager, null, false);
    }
}
