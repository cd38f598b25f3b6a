package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/verify_id_fragment. */
public final class VerifyIdFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View ThankYouDialogBinding;

    @NonNull
    public final View VerifyIdFragmentBinding;

    private VerifyIdFragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ThankYouDialogBinding = rootView.findViewById(R.id.ThankYouDialogBinding);
        this.VerifyIdFragmentBinding = rootView.findViewById(R.id.VerifyIdFragmentBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.verify_id_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyIdFragmentBinding bind(@NonNull View rootView) {
        return new VerifyIdFragmentBinding(rootView);
    }
}
