/*
 * Binds a message layout through one untyped message slot and has no view fields. setMessage only
 * stores the reference, and getMessage returns it unchanged. inflate creates the layout detached,
 * adds it to the parent if asked, then wraps it with the default component.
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

/** Binding for layout/photo_message_layer, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoMessageLayerBinding extends PlainViewDataBinding {
    @Nullable
    private Object mMessage;

    public PhotoMessageLayerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setMessage(@Nullable Object message) {
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    @NonNull
    public static PhotoMessageLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null if attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.photo_message_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoMessageLayerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
