/*
 * Exposes five buttons and one plain view of the alne_lix_profile layout and keeps two untyped
 * values, a view state and a call-to-action state. inflate builds the view tree and the
 * constructor resolves all six views under the root before tagging it. Callers set and read the
 * two states independently of each other and of the views.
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

/** Binding for layout/alne_lix_profile, which no mapper lists: it inflates and binds the layout itself. */
public class AlneLixProfileBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectUnlock;

    @NonNull
    public final Button btnFreeAccess;

    @NonNull
    public final Button learnMore;

    @NonNull
    public final Button btnAlneLixOnBoarding;

    @NonNull
    public final Button btnAlneLix;

    /**
     * A plain View, unlike the five Button fields, so its id may resolve to any view class.
     */
    @NonNull
    public final View alneLix;

    /**
     * Six lookups, all done before setRootTag. Each Button field casts its result, so a view of
     * another class under one of those ids throws ClassCastException during construction.
     */
    public AlneLixProfileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.alneLix = root.findViewById(R.id.alneLix);
        this.btnAlneLixOnBoarding = root.findViewById(R.id.btnAlneLixOnBoarding);
        this.learnMore = root.findViewById(R.id.learnMore);
        this.btnFreeAccess = root.findViewById(R.id.btnFreeAccess);
        this.connectUnlock = root.findViewById(R.id.connectUnlock);
        setRootTag(root);
    }

    /**
     * Declared after the constructor but, having no initializer, it starts as null like mCtaState
     * regardless of where it appears.
     */
    @Nullable
    private Object mViewState;

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @Nullable
    private Object mCtaState;

    /**
     * Stored apart from mViewState, so setting one state never clears or changes the other.
     */
    public void setCtaState(@Nullable Object ctaState) {
        this.mCtaState = ctaState;
    }

    @Nullable
    public Object getCtaState() {
        return mCtaState;
    }

    @NonNull
    public static AlneLixProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root. attachToParent true relies
        // on parent being non-null for addView.
        View root = inflater.inflate(R.layout.alne_lix_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlneLixProfileBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
