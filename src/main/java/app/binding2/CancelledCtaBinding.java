/*
 * Inflates layout cancelled_cta itself and binds four text views by id: title, message, and a
 * header and message pair. It also stores one untyped view state that callers set and read back;
 * storing it never writes to the text views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/cancelled_cta, which no mapper lists: it inflates and binds the layout itself. */
public class CancelledCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtMessage;

    /**
     * Typed as Object, so any type fits and readers must cast it back.
     */
    @Nullable
    private Object mViewState;

    public CancelledCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.message = root.findViewById(R.id.message);
        this.txtHeader = root.findViewById(R.id.txtHeader);
        this.txtMessage = root.findViewById(R.id.txtMessage);
        setRootTag(root);
    }

    /**
     * Only replaces the stored value; the four text views keep whatever they showed, and null
     * clears it.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static CancelledCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout parameters only; attachToParent true needs a non-null parent
        // for the addView call.
        View root = inflater.inflate(R.layout.cancelled_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CancelledCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
