package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.databinding.BankItemBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.nairshaadi.android.R;

/** View binding for layout/mop_emi_content_v2. */
public final class MopEmiContentV2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ErrorViewBinding errorView;

    @NonNull
    public final View emiListView;

    @NonNull
    public final TextView selectedBankText;

    @NonNull
    public final TextInputLayout emiDropDownView;

    @NonNull
    public final View selectBankView;

    @NonNull
    public final Button payButton;

    @NonNull
    public final BankItemBinding sbiBankItem;

    @NonNull
    public final BankItemBinding hdfcBankItem;

    @NonNull
    public final BankItemBinding iciciBankItem;

    @NonNull
    public final BankItemBinding axisBankItem;

    private MopEmiContentV2Binding(@NonNull View rootView) {
        this.rootView = rootView;
        this.errorView = ErrorViewBinding.bind(rootView.findViewById(R.id.errorView));
        this.emiListView = rootView.findViewById(R.id.emiListView);
        this.selectedBankText = rootView.findViewById(R.id.selectedBankText);
        this.emiDropDownView = rootView.findViewById(R.id.emiDropDownView);
        this.selectBankView = rootView.findViewById(R.id.selectBankView);
        this.payButton = rootView.findViewById(R.id.payButton);
        this.sbiBankItem = BankItemBinding.bind(rootView.findViewById(R.id.sbiBankItem));
        this.hdfcBankItem = BankItemBinding.bind(rootView.findViewById(R.id.hdfcBankItem));
        this.iciciBankItem = BankItemBinding.bind(rootView.findViewById(R.id.iciciBankItem));
        this.axisBankItem = BankItemBinding.bind(rootView.findViewById(R.id.axisBankItem));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MopEmiContentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mop_emi_content_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MopEmiContentV2Binding bind(@NonNull View rootView) {
        return new MopEmiContentV2Binding(rootView);
    }
}
