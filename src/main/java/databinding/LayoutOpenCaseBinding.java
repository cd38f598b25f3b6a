package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_stack_connected_list_bottomsheet_layout_open_case. */
public final class LayoutOpenCaseBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clOpenCase;

    @NonNull
    public final ImageView ivCollapse;

    @NonNull
    public final TextView tvTitle;

    private LayoutOpenCaseBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clOpenCase = rootView.findViewById(R.id.clOpenCase);
        this.ivCollapse = rootView.findViewById(R.id.ivCollapse);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_stack_connected_list_bottomsheet_layout_open_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOpenCaseBinding bind(@NonNull View rootView) {
        return new LayoutOpenCaseBinding(rootView);
    }
}
