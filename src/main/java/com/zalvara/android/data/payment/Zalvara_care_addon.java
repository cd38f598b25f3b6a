/*
 * A Gson model for this care add-on's EMI breakdown, with principal, per-month instalment, total
 * and interest each read as an int from its SerializedName key.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.model.ListItem;

public class Zalvara_care_addon implements Cloneable,ListItem,Serializable  {
    @SerializedName("principal_amount")
    public int principal_amount;
    @SerializedName("per_month_emi")
    public int per_month_emi;
    @SerializedName("total_emi")
    public int total_emi;
    @SerializedName("interest")
    public int interest;
}
