/*
 * Inflates premium_cancelled_profile and looks up three buttons by id right after inflation; the
 * static inflate builds the view tree before the constructor runs.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/premium_cancelled_profile, which no mapper lists: it inflates and binds the layout itself. */
public class PremiumCancelledProfileBinding extends PlainViewDataBinding {
    @NonNull
    public final Button nowButton;

    @NonNull
    public final Button btnAlneLixOnBoarding;

    @NonNull
    public final Button btnAlneLix;

    /**
     * The order of the lookups does not matter, because each search is independent and all of them
     * finish before setRootTag.
     */
    public PremiumCancelledProfileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.btnAlneLixOnBoarding = root.findViewById(R.id.btnAlneLixOnBoarding);
        this.nowButton = root.findViewById(R.id.nowButton);
        setRootTag(root);
    }

    @NonNull
    public static PremiumCancelledProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the root itself; addView then attaches it, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.premium_cancelled_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumCancelledProfileBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
