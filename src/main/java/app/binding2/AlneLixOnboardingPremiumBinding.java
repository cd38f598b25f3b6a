/*
 * Exposes three buttons of the alne_lix_onboarding_premium layout, with no variables. inflate
 * creates the view tree, and the constructor resolves the buttons under its root and tags it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/alne_lix_onboarding_premium, which no mapper lists: it inflates and binds the layout itself. */
public class AlneLixOnboardingPremiumBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnAlneLix;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button btnAlneLixOnBoarding;

    /**
     * Assigns the fields in a different order from their declarations. That is harmless, since
     * each lookup is independent and final fields only need one assignment each before the
     * constructor ends.
     */
    public AlneLixOnboardingPremiumBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAlneLixOnBoarding = root.findViewById(R.id.btnAlneLixOnBoarding);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        setRootTag(root);
    }

    @NonNull
    public static AlneLixOnboardingPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached yields the layout root; when attachToParent is true the root is
        // added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.alne_lix_onboarding_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlneLixOnboardingPremiumBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
