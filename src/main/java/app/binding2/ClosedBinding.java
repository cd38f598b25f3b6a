/*
 * Wraps the closed layout without view fields and keeps two untyped, nullable values, a view state
 * and a profile state. Each setter and getter only stores or returns its own value, so the two can
 * be set in any order and neither alters the views. inflate inflates against the parent for layout
 * params, attaches on request, and binds with the default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/closed, which no mapper lists: it inflates and binds the layout itself. */
public class ClosedBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mProfileState;

    public ClosedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    /**
     * Independent of mViewState; setting one never clears or replaces the other.
     */
    public void setProfileState(@Nullable Object profileState) {
        this.mProfileState = profileState;
    }

    @Nullable
    public Object getProfileState() {
        return mProfileState;
    }

    @NonNull
    public static ClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.closed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClosedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
