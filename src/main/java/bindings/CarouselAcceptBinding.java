/*
 * Inflates the carousel accept layout on its own and holds a text value and a view state, neither
 * of which reaches a view in this class. inflate builds the root detached, attaches it only when
 * asked, then constructs the binding. The constructor looks up no views and does not clear the
 * root's tag before calling setRootTag.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/carousel_accept, which no mapper lists: it inflates and binds the layout itself. */
public class CarouselAcceptBinding extends PlainViewDataBinding {
    /**
     * Held only for getText; setText just stores the value and no view is updated.
     */
    @Nullable
    private String mText;

    /**
     * An untyped state kept for getViewState; nothing in this class reads it.
     */
    @Nullable
    private Object mViewState;

    public CarouselAcceptBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setText(@Nullable String text) {
        this.mText = text;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static CarouselAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater itself; the parent only provides the layout params.
        View root = inflater.inflate(R.layout.carousel_accept, parent, false);
        // If this is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselAcceptBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
