/*
 * Inflates layout/databinding_photo_status, exposes its two buttons and keeps four values: an
 * untyped is-male flag, an untyped view model, and two strings for message and title. Each setter
 * just records its value for the matching getter and none changes a button, so the caller sets
 * text, visibility and clicks through actionButton and primaryCTA.
 */
package databinding;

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

/** Binding for layout/databinding_photo_status, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoStatusBinding extends PlainViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button primaryCTA;

    /**
     * Typed as Object, not Boolean, so any value or null may be stored, and it is returned
     * unchanged.
     */
    @Nullable
    private Object mIsMale;

    /**
     * Message and title are the only String-typed values here; both start null.
     */
    @Nullable
    private String mMessage;

    @Nullable
    private Object mViewModel;

    @Nullable
    private String mTitle;

    public PhotoStatusBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.primaryCTA = root.findViewById(R.id.primaryCTA);
        setRootTag(root);
    }

    public void setIsMale(@Nullable Object isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Object getIsMale() {
        return mIsMale;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static PhotoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added with addView only when attachToParent is
        // true, so passing false leaves attachment to the caller.
        View root = inflater.inflate(R.layout.databinding_photo_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoStatusBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
