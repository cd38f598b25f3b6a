package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_reg_flow_options. */
public final class RegFlowOptionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View aadhaarOption;

    @NonNull
    public final View dlOption;

    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final View panOption;

    @NonNull
    public final View voterOption;

    private RegFlowOptionsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.aadhaarOption = rootView.findViewById(R.id.aadhaarOption);
        this.dlOption = rootView.findViewById(R.id.dlOption);
        this.optionsGroup = rootView.findViewById(R.id.optionsGroup);
        this.panOption = rootView.findViewById(R.id.panOption);
        this.voterOption = rootView.findViewById(R.id.voterOption);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RegFlowOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_reg_flow_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegFlowOptionsBinding bind(@NonNull View rootView) {
        return new RegFlowOptionsBinding(rootView);
    }
}
