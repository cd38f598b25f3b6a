package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/fragment_user_form_detail. */
public final class FragmentUserFormDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View FragmentUserFormDetailBinding;

    private FragmentUserFormDetailBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.FragmentUserFormDetailBinding = rootView.findViewById(R.id.FragmentUserFormDetailBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserFormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_form_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserFormDetailBinding bind(@NonNull View rootView) {
        return new FragmentUserFormDetailBinding(rootView);
    }
}
