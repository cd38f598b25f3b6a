/*
 * Binds the EMI payment section's layout by hand. The constructor looks up each view by id once
 * and keeps it in a final field. The error view and the four bank tiles are included layouts, so
 * each gets its own binding wrapped around the view that was found. inflate and bind both end in
 * that constructor.
 */
package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.BankItemBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/mop_emi_content_v2, which no mapper lists: it inflates and binds the layout itself. */
public class MopEmiContentV2Binding extends PlainViewDataBinding {
    /**
     * Binding of the included error layout, made by ErrorViewBinding.bind, which tags that
     * included root itself.
     */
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

    /**
     * Each bank tile wraps its included layout with its own BankItemBinding, one per tile id.
     */
    @NonNull
    public final BankItemBinding sbiBankItem;

    @NonNull
    public final BankItemBinding hdfcBankItem;

    @NonNull
    public final BankItemBinding iciciBankItem;

    @NonNull
    public final BankItemBinding axisBankItem;

    public MopEmiContentV2Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.errorView = ErrorViewBinding.bind(root.findViewById(R.id.errorView));
        this.emiListView = root.findViewById(R.id.emiListView);
        this.selectedBankText = root.findViewById(R.id.selectedBankText);
        this.emiDropDownView = root.findViewById(R.id.emiDropDownView);
        this.selectBankView = root.findViewById(R.id.selectBankView);
        this.payButton = root.findViewById(R.id.payButton);
        this.sbiBankItem = BankItemBinding.bind(root.findViewById(R.id.sbiBankItem));
        this.hdfcBankItem = BankItemBinding.bind(root.findViewById(R.id.hdfcBankItem));
        this.iciciBankItem = BankItemBinding.bind(root.findViewById(R.id.iciciBankItem));
        this.axisBankItem = BankItemBinding.bind(root.findViewById(R.id.axisBankItem));
        // Tagged after all lookups, so this root carries this binding while the error layout's
        // root carries the ErrorViewBinding made above.
        setRootTag(root);
    }

    @NonNull
    public static MopEmiContentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the view is attached to parent only when asked.
        View root = inflater.inflate(R.layout.mop_emi_content_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MopEmiContentV2Binding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static MopEmiContentV2Binding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return new MopEmiContentV2Binding(DataBindingUtil.getDefaultComponent(), view);
    }
}
