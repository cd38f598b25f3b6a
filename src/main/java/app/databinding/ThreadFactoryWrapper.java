/*
 * Gives view-binding access to a benefit item layout: bind finds the description text and the icon
 * under the given root once, and getRoot returns that same root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** Binding for layout/item_payment_benefits: a plan benefit's icon and text. */
public final class ThreadFactoryWrapper implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewBenefitDescription;

    @NonNull
    public final ImageView iconBenefit;

    /**
     * The constructor is private, so bind is the only way in. There is no inflate, so the caller
     * must supply a view that already holds both ids.
     */
    private ThreadFactoryWrapper(@NonNull View rootView) {
        this.rootView = rootView;
        this.textViewBenefitDescription = rootView.findViewById(R.id.textView_benefit_description);
        this.iconBenefit = rootView.findViewById(R.id.imageView_benefit_icon);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreadFactoryWrapper bind(@NonNull View rootView) {
        return new ThreadFactoryWrapper(rootView);
    }
}
