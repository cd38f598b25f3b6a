/*
 * Exposes the connect, alne-lix and ignore buttons of the alne_lix_card layout and keeps an
 * untyped call-to-action state that callers store and read back. inflate creates the view tree,
 * the constructor resolves the buttons under the root and tags it, and the state is set
 * afterwards.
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

/** Binding for layout/alne_lix_card, which no mapper lists: it inflates and binds the layout itself. */
public class AlneLixCardBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button alneLixButton;

    @NonNull
    public final Button ignoreButton;

    /**
     * Null until setCtaState runs, and stored as Object, so readers must know what was put in.
     */
    @Nullable
    private Object mCtaState;

    /**
     * All three lookups finish before setRootTag. A view under any of these ids that is not a
     * Button throws ClassCastException here.
     */
    public AlneLixCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.alneLixButton = root.findViewById(R.id.alneLixButton);
        this.ignoreButton = root.findViewById(R.id.ignoreButton);
        setRootTag(root);
    }

    /**
     * Overwrites the previous state; nothing in this class redraws the buttons from it.
     */
    public void setCtaState(@Nullable Object ctaState) {
        this.mCtaState = ctaState;
    }

    @Nullable
    public Object getCtaState() {
        return mCtaState;
    }

    @NonNull
    public static AlneLixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Asks for the layout root by inflating unattached, then attaches it only on request,
        // which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.alne_lix_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlneLixCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
