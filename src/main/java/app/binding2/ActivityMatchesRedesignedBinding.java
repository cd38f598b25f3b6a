/*
 * Abstract base for activity_matches_redesigned bindings. It keeps the back and refine-search
 * buttons, the container frame and the filter indicator that a subclass constructor passes in,
 * plus the last ToolbarText set. No toolbar text view is held as a field here, so subclasses
 * implement setToolbarText to find and fill those views themselves.
 */
package app.binding2;

import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_matches_redesigned. */
public abstract class ActivityMatchesRedesignedBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnRefineSearch;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Typed as a plain View, so any view class the layout uses for the indicator fits.
     */
    @NonNull
    public final View filterAppliedIndicator;

    @Nullable
    protected ToolbarText mToolbarText;

    /**
     * The views arrive in the same order the fields are declared, and each is assigned once here.
     * _localFieldCount goes straight to the parent.
     */
    protected ActivityMatchesRedesignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBack,
            Button btnRefineSearch,
            FrameLayout flContainer,
            View filterAppliedIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRefineSearch = btnRefineSearch;
        this.flContainer = flContainer;
        this.filterAppliedIndicator = filterAppliedIndicator;
    }

    public abstract void setToolbarText(@Nullable ToolbarText toolbarText);

    @Nullable
    public ToolbarText getToolbarText() {
        return mToolbarText;
    }
}
