/*
 * Binds the accept and contact buttons of profile_contacted and keeps an untyped view state;
 * inflate builds the tree and the constructor finds both buttons by id.
 */
package binding;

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

/** Binding for layout/profile_contacted, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileContactedBinding extends PlainViewDataBinding {
    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button contactButton;

    /**
     * May hold any Object or null; nothing in this class reads it to update a view.
     */
    @Nullable
    private Object mViewState;

    public ProfileContactedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.acceptButton = root.findViewById(R.id.acceptButton);
        this.contactButton = root.findViewById(R.id.contactButton);
        setRootTag(root);
    }

    /**
     * Only stores the value; the buttons are left unchanged, so callers update the views
     * themselves.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static ProfileContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params without attaching; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.profile_contacted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileContactedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
