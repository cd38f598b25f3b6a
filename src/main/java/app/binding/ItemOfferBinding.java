package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/item_offer. */
public final class ItemOfferBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout offerContainer;

    @NonNull
    public final ImageView image;

    private ItemOfferBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.offerContainer = rootView.findViewById(R.id.offerContainer);
        this.image = rootView.findViewById(R.id.image);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferBinding bind(@NonNull View rootView) {
        return new ItemOfferBinding(rootView);
    }
}
