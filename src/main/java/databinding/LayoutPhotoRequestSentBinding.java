/*
 * Inflates the photo-request-sent layout and stores one caller-supplied message as a plain Object.
 * No child views are resolved, so the root is the only handle on the layout.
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

/** Binding for layout/layout_photo_request_sent, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutPhotoRequestSentBinding extends PlainViewDataBinding {
    /**
     * Stays null until setMessage runs; getMessage hands back whatever value was last stored, of
     * any type.
     */
    @Nullable
    private Object mMessage;

    public LayoutPhotoRequestSentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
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
    public static LayoutPhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value as the layout root rather than the parent; attaching is
        // done by hand, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_photo_request_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutPhotoRequestSentBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
