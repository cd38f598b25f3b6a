/*
 * Inflates the ignored-member layout, caches its one button and holds two untyped state objects
 * for callers. inflate builds the view tree, optionally attaches it, then constructs the binding
 * with the default component. The constructor looks the button up once, so later reads skip a tree
 * search.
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

/** Binding for layout/premium_member_ignored, which no mapper lists: it inflates and binds the layout itself. */
public class PremiumMemberIgnoredBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnAlneLix;

    /**
     * The value is only stored. Nothing here reads it except getViewState, and setting it updates
     * no view.
     */
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mAlneLixState;

    public PremiumMemberIgnoredBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setAlneLixState(@Nullable Object alneLixState) {
        this.mAlneLixState = alneLixState;
    }

    @Nullable
    public Object getAlneLixState() {
        return mAlneLixState;
    }

    @NonNull
    public static PremiumMemberIgnoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params without
        // adding the view yet.
        View root = inflater.inflate(R.layout.premium_member_ignored, parent, false);
        // When this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumMemberIgnoredBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
