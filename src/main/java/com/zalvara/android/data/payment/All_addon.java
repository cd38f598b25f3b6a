/*
 * A Gson model for this add-on's EMI breakdown, where each SerializedName key maps to an int field
 * for principal, monthly instalment, total and interest.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.model.ListItem;

public class All_addon implements Cloneable,ListItem,Serializable {
    @SerializedName("principal_amount")
    public int principal_amount;
    @SerializedName("per_month_emi")
    public int per_month_emi;
    @SerializedName("total_emi")
    public int total_emi;
    @SerializedName("interest")
    public int interest;
}
