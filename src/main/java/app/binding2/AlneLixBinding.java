/*
 * Exposes five buttons of the alne_lix layout and keeps one untyped view state that callers set
 * and read back. inflate creates the view tree, the constructor looks each button up under its
 * root and tags the root, and the view state is then set separately.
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

/** Binding for layout/alne_lix, which no mapper lists: it inflates and binds the layout itself. */
public class AlneLixBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnAlneLixOnBoarding;

    @NonNull
    public final Button btnDecline;

    @NonNull
    public final Button btnConnect;

    @NonNull
    public final Button btnAlneLix;

    @NonNull
    public final Button connectButton;

    /**
     * Typed Object, so callers cast it back to whatever they stored; it is null until setViewState
     * is called.
     */
    @Nullable
    private Object mViewState;

    /**
     * The five lookups are independent of each other and may run in any order. Each is cast to
     * Button, so a differently typed view under one of these ids fails here.
     */
    public AlneLixBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAlneLixOnBoarding = root.findViewById(R.id.btnAlneLixOnBoarding);
        this.btnDecline = root.findViewById(R.id.btnDecline);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.connectButton = root.findViewById(R.id.connectButton);
        setRootTag(root);
    }

    /**
     * Replaces any earlier value; no button is updated from it in this class.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static AlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, because attachToRoot is false. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.alne_lix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlneLixBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
