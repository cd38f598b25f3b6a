package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/zalvara_live_banner. */
public final class ZalvaraLiveBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView eventLiveLabel;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvSeconds;

    private ZalvaraLiveBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.eventLiveLabel = rootView.findViewById(R.id.eventLiveLabel);
        this.tvHours = rootView.findViewById(R.id.tvHours);
        this.tvMinutes = rootView.findViewById(R.id.tvMinutes);
        this.tvSeconds = rootView.findViewById(R.id.tvSeconds);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZalvaraLiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zalvara_live_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZalvaraLiveBannerBinding bind(@NonNull View rootView) {
        return new ZalvaraLiveBannerBinding(rootView);
    }
}
