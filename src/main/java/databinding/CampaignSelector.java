/*
 * Wraps the contextual payment onboarding sheet's root as a FrameLayout-typed binding with no
 * child fields. inflate creates the view tree and builds the binding with DataBindingUtil's
 * default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/**
 * Binding for layout/contextual_payment_onboarding_sheet: the contextual payment pitch's frame, into
 * which the sheet puts its connects or no-connects layout once it knows the member's connects.
 */
public class CampaignSelector extends PlainViewDataBinding {
    public CampaignSelector(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Narrows the return type so callers can add child layouts to the frame without casting. A
     * root that is not a FrameLayout throws ClassCastException here.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return (FrameLayout) super.getRoot();
    }

    /**
     * As in the other inflate methods, parent only lends layout parameters unless attachToParent
     * is true, and then it must be non-null.
     */
    @NonNull
    public static CampaignSelector inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contextual_payment_onboarding_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CampaignSelector(DataBindingUtil.getDefaultComponent(), root);
    }
}
