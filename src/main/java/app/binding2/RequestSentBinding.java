/*
 * Inflates the request sent layout and holds two untyped values, a view state and mMale, next to
 * its root. Both are plain stored references; setting one never affects the other or the views, so
 * callers apply them to the layout themselves.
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

/** Binding for layout/request_sent, which no mapper lists: it inflates and binds the layout itself. */
public class RequestSentBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mMale;

    /**
     * No child lookups occur, so only the root is reachable through this binding.
     */
    public RequestSentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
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
     * Accepts any object, null included; the type is not checked, so reading it back needs a cast
     * by the caller.
     */
    public void setMale(@Nullable Object male) {
        this.mMale = male;
    }

    @Nullable
    public Object getMale() {
        return mMale;
    }

    @NonNull
    public static RequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation stays detached and attaching is decided below; a true flag requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.request_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RequestSentBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
