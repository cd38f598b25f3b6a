package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvara.android.feature.profile_details.CarouselArrowView;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_layout_profile_page_pager. */
public abstract class ProfileDetailsPagerBinding extends PlainViewDataBinding {
    @NonNull
    public final ViewPager2 profileDetailsPager;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final CarouselArrowView carouselArrowView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button prevButton;

    protected ProfileDetailsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 profileDetailsPager,
            ProgressBar loader,
            CarouselArrowView carouselArrowView,
            Button nextButton,
            Button prevButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileDetailsPager = profileDetailsPager;
        this.loader = loader;
        this.carouselArrowView = carouselArrowView;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
    }
}
