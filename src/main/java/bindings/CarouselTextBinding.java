/*
 * Inflates the carousel text layout itself and carries one text value that stays in this object.
 * inflate creates the root detached, adds it to the parent on request and then builds the binding,
 * whose constructor calls setRootTag without clearing the tag.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/carousel_text, which no mapper lists: it inflates and binds the layout itself. */
public class CarouselTextBinding extends PlainViewDataBinding {
    /**
     * Only getText reads this field; setText stores the value without pushing it to any view.
     */
    @Nullable
    private String mText;

    public CarouselTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setText(@Nullable String text) {
        this.mText = text;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static CarouselTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and the parent only supplies its layout params.
        View root = inflater.inflate(R.layout.carousel_text, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselTextBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
