/*
 * Builds itself through its own inflate factory, which inflates the free-access layout, attaches
 * it on request and uses the default component. The constructor looks up nine child views and
 * registers the root without clearing its tag. A view model and two flags sit in plain fields that
 * only their setters write and only their getters read.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/free_access, which no mapper lists: it inflates and binds the layout itself. */
public class FreeAccessBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnFreeAccess;

    @NonNull
    public final TextView tvLikeThisProfile;

    @NonNull
    public final Button btnLikeProfile;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final CheckBox freeAccessCheckBox;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final Button dismissButton;

    @NonNull
    public final Button btnConnect;

    /**
     * Typed as Object, so any value is accepted and callers must cast what getViewModel returns.
     */
    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mIsIgnored;

    @Nullable
    private Boolean mIsFreeAccess;

    public FreeAccessBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnFreeAccess = root.findViewById(R.id.btnFreeAccess);
        this.tvLikeThisProfile = root.findViewById(R.id.tvLikeThisProfile);
        this.btnLikeProfile = root.findViewById(R.id.btnLikeProfile);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.freeAccessCheckBox = root.findViewById(R.id.freeAccessCheckBox);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.declineButton = root.findViewById(R.id.declineButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        setRootTag(root);
    }

    /**
     * Stores the reference only; nothing in this class writes it into a view or requests a rebind.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setIsIgnored(@Nullable Object isIgnored) {
        this.mIsIgnored = isIgnored;
    }

    @Nullable
    public Object getIsIgnored() {
        return mIsIgnored;
    }

    /**
     * A null argument is kept as null; no default such as false is substituted.
     */
    public void setIsFreeAccess(@Nullable Boolean isFreeAccess) {
        this.mIsFreeAccess = isFreeAccess;
    }

    @Nullable
    public Boolean getIsFreeAccess() {
        return mIsFreeAccess;
    }

    @NonNull
    public static FreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater only derives layout params from parent; the actual
        // attach happens just below.
        View root = inflater.inflate(R.layout.free_access, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FreeAccessBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
