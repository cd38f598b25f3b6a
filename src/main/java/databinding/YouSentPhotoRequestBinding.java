/*
 * Binds the you_sent_photo_request layout with no view fields: the constructor hands the root to
 * the superclass and calls setRootTag. The message and description text are stored as untyped
 * Objects, returned as given by their getters and never written into a view here.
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

/** Binding for layout/you_sent_photo_request, which no mapper lists: it inflates and binds the layout itself. */
public class YouSentPhotoRequestBinding extends PlainViewDataBinding {
    @Nullable
    private Object mMessage;

    @Nullable
    private Object mDescriptionText;

    public YouSentPhotoRequestBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Any type is accepted; each call replaces the earlier value, and null clears it.
     */
    public void setMessage(@Nullable Object message) {
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    public void setDescriptionText(@Nullable Object descriptionText) {
        this.mDescriptionText = descriptionText;
    }

    @Nullable
    public Object getDescriptionText() {
        return mDescriptionText;
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static YouSentPhotoRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.you_sent_photo_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new YouSentPhotoRequestBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
