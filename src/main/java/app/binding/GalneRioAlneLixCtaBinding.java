/*
 * Binds the three CTA buttons of its layout (connect, btnAlneLix and ignore) and keeps a CTA state
 * for it. inflate builds the layout, adds it to the parent if asked, and finds the buttons by id.
 * setCtaState and getCtaState only store and return the state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.relationship.state.AlneLixCtaState;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/galne_rio_alne_lix_cta, which no mapper lists: it inflates and binds the layout itself. */
public class GalneRioAlneLixCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnConnect;

    @NonNull
    public final Button btnAlneLix;

    @NonNull
    public final Button btnIgnore;

    @Nullable
    private AlneLixCtaState ctaState;

    public GalneRioAlneLixCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each id must be in the layout, because findViewById gives null for a missing one while
        // the fields are marked NonNull.
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.btnIgnore = root.findViewById(R.id.btnIgnore);
        setRootTag(root);
    }

    @NonNull
    public static GalneRioAlneLixCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the parent must be non-null, because the root is added to
        // it by hand after inflating.
        View root = inflater.inflate(R.layout.galne_rio_alne_lix_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GalneRioAlneLixCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /** The CTA state the layout shows. */
    public void setCtaState(@Nullable AlneLixCtaState ctaState) {
        // Nothing is redrawn here; the state stays null until it is first set.
        this.ctaState = ctaState;
    }

    @Nullable
    public AlneLixCtaState getCtaState() {
        return ctaState;
    }
}
