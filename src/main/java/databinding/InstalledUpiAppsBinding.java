package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/installed_upi_apps. */
public final class InstalledUpiAppsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final NestedScrollView upiAppsScrollView;

    @NonNull
    public final Group emptyCaseGroup;

    @NonNull
    public final FrameLayout upiAppRecyclerView;

    private InstalledUpiAppsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.upiAppsScrollView = rootView.findViewById(R.id.upiAppsScrollView);
        this.emptyCaseGroup = rootView.findViewById(R.id.emptyCaseGroup);
        this.upiAppRecyclerView = rootView.findViewById(R.id.upiAppRecyclerView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InstalledUpiAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.installed_upi_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InstalledUpiAppsBinding bind(@NonNull View rootView) {
        return new InstalledUpiAppsBinding(rootView);
    }
}
