/*
 * Inflates the personalized banner layout itself and keeps its banner image view, found by id in
 * the constructor; inflate() is the one static factory.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/personalized_banner, which no mapper lists: it inflates and binds the layout itself. */
public class PersonalizedBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView bannerImage;

    public PersonalizedBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bannerImage = root.findViewById(R.id.bannerImage);
        setRootTag(root);
    }

    @NonNull
    public static PersonalizedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the banner root; addView then attaches it, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.personalized_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PersonalizedBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
