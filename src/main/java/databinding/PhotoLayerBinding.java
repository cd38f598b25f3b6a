/*
 * Wraps a photo layer layout without exposing any of its views as fields. The binding only carries
 * three untyped slots, isMale, message and viewModel, and each is a plain stored reference read
 * back by its getter. inflate builds the layout detached, attaches it when asked, and returns a
 * binding made with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_layer, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoLayerBinding extends PlainViewDataBinding {
    @Nullable
    private Object mIsMale;

    @Nullable
    private Object mMessage;

    @Nullable
    private Object mViewModel;

    /**
     * No view lookups happen, so the root is only passed to the base class and to setRootTag.
     */
    public PhotoLayerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Accepts any Object, so nothing checks that it is a boolean.
     */
    public void setIsMale(@Nullable Object isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Object getIsMale() {
        return mIsMale;
    }

    public void setMessage(@Nullable Object message) {
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PhotoLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoLayerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
