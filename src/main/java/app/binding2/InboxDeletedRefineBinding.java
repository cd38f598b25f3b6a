package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/inbox_deleted_refine. */
public final class InboxDeletedRefineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RadioButton radioAll;

    @NonNull
    public final RadioButton radioDeclinedByMe;

    @NonNull
    public final RadioButton radioDeclinedByThem;

    @NonNull
    public final RadioButton radioDeleted;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final View closeButton;

    private InboxDeletedRefineBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.radioAll = rootView.findViewById(R.id.radioAll);
        this.radioDeclinedByMe = rootView.findViewById(R.id.radioDeclinedByMe);
        this.radioDeclinedByThem = rootView.findViewById(R.id.radioDeclinedByThem);
        this.radioDeleted = rootView.findViewById(R.id.radioDeleted);
        this.radioGroup = rootView.findViewById(R.id.radioGroup);
        this.closeButton = rootView.findViewById(R.id.closeButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxDeletedRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inbox_deleted_refine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxDeletedRefineBinding bind(@NonNull View rootView) {
        return new InboxDeletedRefineBinding(rootView);
    }
}
