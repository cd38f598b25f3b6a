/*
 * Inflates premium_alne_lix2, resolves three buttons by id, and keeps two state objects that
 * callers set and read back. The states are only stored, and setting them changes no view.
 * Creation runs through the static inflate, which builds the view tree before the constructor
 * looks up the buttons.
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

/** Binding for layout/premium_alne_lix2, which no mapper lists: it inflates and binds the layout itself. */
public class PremiumAlneLixBinding2 extends PlainViewDataBinding {
    @NonNull
    public final Button btnAlneLix;

    @NonNull
    public final Button btnConnect;

    @NonNull
    public final Button btnDismiss;

    /**
     * Null until setContactState runs; it is held independently of the other state field.
     */
    @Nullable
    private Object mContactState;

    @Nullable
    private Object mAlneLixCtaState;

    public PremiumAlneLixBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnDismiss = root.findViewById(R.id.btnDismiss);
        setRootTag(root);
    }

    /**
     * Replaces the stored reference without a check or a view update; passing null clears it.
     */
    public void setContactState(@Nullable Object contactState) {
        this.mContactState = contactState;
    }

    @Nullable
    public Object getContactState() {
        return mContactState;
    }

    /**
     * Same contract as setContactState, applied to the second state field.
     */
    public void setAlneLixCtaState(@Nullable Object alneLixCtaState) {
        this.mAlneLixCtaState = alneLixCtaState;
    }

    @Nullable
    public Object getAlneLixCtaState() {
        return mAlneLixCtaState;
    }

    @NonNull
    public static PremiumAlneLixBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the root needs attachToRoot false here; attaching afterwards requires parent
        // to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.premium_alne_lix2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumAlneLixBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
