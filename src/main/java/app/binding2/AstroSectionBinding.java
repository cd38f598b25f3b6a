/*
 * Inflates layout astro_section itself and binds no child views. It keeps two untyped values, a
 * listener and a section, that callers set and read back through plain accessors.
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

/** Binding for layout/astro_section, which no mapper lists: it inflates and binds the layout itself. */
public class AstroSectionBinding extends PlainViewDataBinding {
    /**
     * Stored as Object, so any type is accepted; callers must cast on read, and a wrong cast fails
     * only at that point.
     */
    @Nullable
    private Object mListener;

    @Nullable
    private Object mSection;

    public AstroSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Only stores the value: no view is updated here, and passing null clears it.
     */
    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    /**
     * Like setListener, this only records the value, with no effect on the views until some other
     * code reads it through getSection().
     */
    public void setSection(@Nullable Object section) {
        this.mSection = section;
    }

    @Nullable
    public Object getSection() {
        return mSection;
    }

    @NonNull
    public static AstroSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.astro_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AstroSectionBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
