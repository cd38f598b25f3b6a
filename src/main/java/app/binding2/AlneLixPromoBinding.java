/*
 * Wraps the alne_lix_promo root and keeps an untyped view state. Setting the state also wires the
 * layout's btnConnect, so a tap calls connect() on the NotContactedPremiumState passed to the
 * latest setViewState.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.relationship.state.NotContactedPremiumState;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/alne_lix_promo, which no mapper lists: it inflates and binds the layout itself. */
public class AlneLixPromoBinding extends PlainViewDataBinding {
    /**
     * Holds the last value passed to setViewState; the click listener captures its own copy of the
     * argument rather than reading this field.
     */
    @Nullable
    private Object mViewState;

    /**
     * No view fields are looked up here, so the connect button is only wired once setViewState has
     * run.
     */
    public AlneLixPromoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Each call looks btnConnect up again under the root and replaces its listener. The cast to
     * NotContactedPremiumState runs at tap time, so the argument must be of that type when the
     * button is pressed. The layout must contain a view with id btnConnect.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
        // The layout's connect button calls the state's connect().
        getRoot().findViewById(R.id.btnConnect).setOnClickListener(v -> ((NotContactedPremiumState) viewState).connect());
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static AlneLixPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false. The later addView needs a
        // non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.alne_lix_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlneLixPromoBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
