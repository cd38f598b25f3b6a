package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/top_banner, which no mapper lists: it inflates and binds the layout itself. */
public class TopBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout topBannerContainer;

    @NonNull
    public final View data;

    @NonNull
    public final FrameLayout profileCardRevamp;

    @NonNull
    public final FrameLayout profileCard;

    @NonNull
    public final FrameLayout obviTroView;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final View status;

    @NonNull
    public final TextView account;

    @NonNull
    public final View other;

    @NonNull
    public final View sections;

    @NonNull
    public final View family;

    @NonNull
    public final View isMale;

    @NonNull
    public final View expandedView;

    @NonNull
    public final View key;

    @NonNull
    public final TextView value;

    @Nullable
    private Object mViewModel;

    public TopBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.topBannerContainer = root.findViewById(R.id.topBannerContainer);
        this.data = root.findViewById(R.id.data);
        this.profileCardRevamp = root.findViewById(R.id.profileCardRevamp);
        this.profileCard = root.findViewById(R.id.profileCard);
        this.obviTroView = root.findViewById(R.id.obviTroView);
        this.cvRoot = root.findViewById(R.id.cvRoot);
        this.footerContainer = root.findViewById(R.id.footerContainer);
        this.status = root.findViewById(R.id.status);
        this.account = root.findViewById(R.id.account);
        this.other = root.findViewById(R.id.other);
        this.sections = root.findViewById(R.id.sections);
        this.family = root.findViewById(R.id.family);
        this.isMale = root.findViewById(R.id.isMale);
        this.expandedView = root.findViewById(R.id.expandedView);
        this.key = root.findViewById(R.id.key);
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.top_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
