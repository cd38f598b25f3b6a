/*
 * A Gson model for the EMI figures of the default cart, holding principal, per-month instalment,
 * total and interest, each read as an int from its JSON key.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.model.ListItem;

public class Cart_default implements Cloneable,ListItem,Serializable {
    @SerializedName("principal_amount")
    public int principal_amount;
    @SerializedName("per_month_emi")
    public int per_month_emi;
    @SerializedName("total_emi")
    public int total_emi;
    @SerializedName("interest")
    public int interest;

}
