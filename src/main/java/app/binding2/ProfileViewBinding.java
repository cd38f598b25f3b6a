/*
 * Inflates the profile view layout and keeps a ConstraintLayout group plus three buttons found by
 * id. Callers wire clicks and visibility through these fields; the class adds no listeners.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_view, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileViewBinding extends PlainViewDataBinding {
    /**
     * A Group applies its visibility to every view it references, so hiding group1 hides all its
     * members together, wherever they sit in the layout.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Button btnFreeAccess;

    @NonNull
    public final Button animatedConnectButton;

    @NonNull
    public final Button enableAnimationButton;

    /**
     * Each field is found once by id under root and stays fixed for the binding's lifetime.
     */
    public ProfileViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.group1 = root.findViewById(R.id.group1);
        this.btnFreeAccess = root.findViewById(R.id.btnFreeAccess);
        this.animatedConnectButton = root.findViewById(R.id.animatedConnectButton);
        this.enableAnimationButton = root.findViewById(R.id.enableAnimationButton);
        setRootTag(root);
    }

    @NonNull
    public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to the flag below; passing true there requires a non-null parent.
        View root = inflater.inflate(R.layout.profile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileViewBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
