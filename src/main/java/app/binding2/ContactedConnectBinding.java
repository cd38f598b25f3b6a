/*
 * Inflates layout/contacted_connect and exposes its connectButton. It also keeps one
 * caller-supplied view-state object. The constructor resolves the button once and tags the root.
 * The view state is held only in a field with a plain setter and getter, and no view reads it
 * here.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contacted_connect, which no mapper lists: it inflates and binds the layout itself. */
public class ContactedConnectBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    public ContactedConnectBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // This is the only child lookup; the rest of the layout is reached through the root.
        this.connectButton = root.findViewById(R.id.connectButton);
        setRootTag(root);
    }

    /**
     * Although it is declared after the constructor, this field still defaults to null before the
     * constructor runs, as every Java instance field does.
     */
    @Nullable
    private Object mViewState;

    /**
     * The value is stored as an Object reference, so callers must cast what getViewState returns.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static ContactedConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contacted_connect, parent, false);
        // Both a true flag and a non-null parent are needed here, because addView is called on the
        // parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactedConnectBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
