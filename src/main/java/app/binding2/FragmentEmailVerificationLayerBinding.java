/*
 * Exposes the confirm and update call-to-action views, found by id in the constructor; inflate
 * goes through DataBindingUtil.inflate, which builds the binding registered for the layout id and
 * returns it cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_email_verification_layer: the confirm and change-email views. */
public class FragmentEmailVerificationLayerBinding extends PlainViewDataBinding {
    @NonNull
    public final View confirmEmailCta;
    @NonNull
    public final View updateEmailCta;

    public FragmentEmailVerificationLayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.confirmEmailCta = root.findViewById(R.id.confirmEmailCta);
        this.updateEmailCta = root.findViewById(R.id.updateEmailCta);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static FragmentEmailVerificationLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; the returned object is
        // whatever binding the registered mapper creates, so a different class there would fail
        // the cast.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_email_verification_layer, parent, attachToParent);
    }
}
