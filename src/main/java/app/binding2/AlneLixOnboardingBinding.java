/*
 * Exposes four buttons of the alne_lix_onboarding layout, among them three connect-style buttons,
 * with no variables. inflate builds the view tree and passes its root to the constructor, which
 * finds each button by id and then tags the root.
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

/** Binding for layout/alne_lix_onboarding, which no mapper lists: it inflates and binds the layout itself. */
public class AlneLixOnboardingBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button onboardingConnectButton;

    @NonNull
    public final Button secondaryConnectButton;

    @NonNull
    public final Button alneLixButton;

    /**
     * The lookups are independent, so their order does not matter, but all of them precede
     * setRootTag. Each one is cast to Button, so every id must resolve to a Button.
     */
    public AlneLixOnboardingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.onboardingConnectButton = root.findViewById(R.id.onboardingConnectButton);
        this.secondaryConnectButton = root.findViewById(R.id.secondaryConnectButton);
        this.alneLixButton = root.findViewById(R.id.alneLixButton);
        setRootTag(root);
    }

    @NonNull
    public static AlneLixOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning parent in place of the root. The manual
        // addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.alne_lix_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlneLixOnboardingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
