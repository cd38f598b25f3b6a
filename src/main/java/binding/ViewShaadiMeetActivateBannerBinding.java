/*
 * Inflates the activate banner layout itself and exposes four views found by id, plus a gender
 * value held only in this object. Callers go through inflate, which inflates the layout detached
 * and adds the root to the parent itself when asked. The constructor then looks up the views and
 * calls setRootTag. Unlike the root-only bindings, it leaves the root's tag as the layout set it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_shaadi_meet_activate_banner, which no mapper lists: it inflates and binds the layout itself. */
public class ViewShaadiMeetActivateBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button btnSettings;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Only getGender reads this field; setGender stores the value without updating any view.
     */
    @Nullable
    private Object mGender;

    public ViewShaadiMeetActivateBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivCloseDialog = root.findViewById(R.id.ivCloseDialog);
        this.cardView = root.findViewById(R.id.cardView);
        this.btnSettings = root.findViewById(R.id.btnSettings);
        this.flContainer = root.findViewById(R.id.flContainer);
        setRootTag(root);
    }

    public void setGender(@Nullable Object gender) {
        this.mGender = gender;
    }

    @Nullable
    public Object getGender() {
        return mGender;
    }

    @NonNull
    public static ViewShaadiMeetActivateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root can be added separately below; the parent,
        // if given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.view_shaadi_meet_activate_banner, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewShaadiMeetActivateBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
