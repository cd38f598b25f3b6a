/*
 * Wraps the carousel_cta layout with no view fields and keeps a nullable call-to-action string.
 * setCtaText stores the string without touching any view or requesting a rebind. getCtaText
 * returns whatever was last stored, null by default. inflate creates the view tree, adds it to the
 * parent on request and binds it with the default component.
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

/** Binding for layout/carousel_cta, which no mapper lists: it inflates and binds the layout itself. */
public class CarouselCtaBinding extends PlainViewDataBinding {
    @Nullable
    private String mCtaText;

    public CarouselCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setCtaText(@Nullable String ctaText) {
        this.mCtaText = ctaText;
    }

    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    @NonNull
    public static CarouselCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the root is added only once, by the branch below.
        View root = inflater.inflate(R.layout.carousel_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
