/*
 * Binds an already inflated empty-filter layout instead of inflating one. It exposes the content
 * layout, an icon, two guidelines, a filter container and two text views as public final fields.
 * The one-argument bind passes the default binding component to the two-argument bind, which asks
 * ViewDataBinding to bind the view as layout_stack_refine_empty_filter and casts the result.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public abstract class StackRefineEmptyFilterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView emptyStateIcon;

    /**
     * start and end are guidelines, which mark positions for constraints and draw nothing.
     */
    @NonNull
    public final Guideline end;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Guideline start;

    /**
     * The guidelines come in as startGuideline then endGuideline, after the icon and before the
     * filter container. The two same-typed guidelines can be swapped without a compile error.
     */
    protected StackRefineEmptyFilterBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout content, AppCompatImageView icon, Guideline startGuideline, Guideline endGuideline, LinearLayout filters, TextView message, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = content;
        this.emptyStateIcon = icon;
        this.start = startGuideline;
        this.end = endGuideline;
        this.filterLayout = filters;
        this.messageText = message;
        this.subtitleText = subtitle;
    }

    public static StackRefineEmptyFilterBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StackRefineEmptyFilterBinding bind(@NonNull View view, Object bindingComponent) {
        return (StackRefineEmptyFilterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_stack_refine_empty_filter);
    }
}
