/*
 * Inflates profile_id_item and exposes one CarouselProfileCardView, found under the profileCard
 * id, for callers to populate. The class stores no data.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.views.CarouselProfileCardView;

/** Binding for layout/profile_id_item, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileIdItemBinding extends PlainViewDataBinding {
    @NonNull
    public final CarouselProfileCardView profileCard;

    public ProfileIdItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The generic findViewById result is cast to CarouselProfileCardView on assignment, so a
        // view of another class under this id throws ClassCastException here.
        this.profileCard = root.findViewById(R.id.profileCard);
        setRootTag(root);
    }

    @NonNull
    public static ProfileIdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflated root is returned instead of parent. Attaching happens
        // afterwards only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_id_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileIdItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
