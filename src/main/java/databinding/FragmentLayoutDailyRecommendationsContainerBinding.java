/*
 * Abstract base whose constructor takes a FrameLayout that has already been found and keeps it in
 * the public container field, after passing the component, root and local field count up to
 * PlainViewDataBinding; a concrete subclass must supply the view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_layout_daily_recommendations_container. */
public abstract class FragmentLayoutDailyRecommendationsContainerBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected FragmentLayoutDailyRecommendationsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
