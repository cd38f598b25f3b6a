/*
 * Wraps an inflated cta_scene view tree and exposes its one button. The constructor looks up the
 * button under the root and tags the root, and inflate builds the view tree before handing it to
 * that constructor. A view-state object and a Boolean flag are only stored: their setters update
 * the fields and change no view.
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

/** Binding for layout/cta_scene, which no mapper lists: it inflates and binds the layout itself. */
public class CtaSceneBinding extends PlainViewDataBinding {
    @NonNull
    public final Button button;

    /**
     * Held only so getViewState can return it; no view reads it here.
     */
    @Nullable
    private Object mViewState;

    @Nullable
    private Boolean mFlag;

    /**
     * Passing 0 as the local field count means the base class watches no observable fields for
     * this binding.
     */
    public CtaSceneBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.button = root.findViewById(R.id.button);
        // Tags the root with this binding, so later lookups on the view can find it.
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
    }

    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }

    @NonNull
    public static CtaSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attaching is left off so that
        // inflate returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.cta_scene, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return new CtaSceneBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
