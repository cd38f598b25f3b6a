/*
 * A Gson model for one EMI plan, holding tenure and interest rate as ints plus four nested
 * breakdowns. One breakdown covers the default cart and each of the other three covers an add-on
 * variant; each is parsed from its own JSON object key, and a missing key leaves that field null.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.model.ListItem;

public class Emi_options  implements Cloneable, ListItem,Serializable {
    @SerializedName("tenure")
    public int tenure;
    @SerializedName("interest_rate")
    public int interest_rate;
    @SerializedName("cart_default")
    public Cart_default cart_default;
    @SerializedName("all_addon")
    public All_addon all_addon;
    @SerializedName("profile_booster_addon")
    public Profile_booster_addon profile_booster_addon;
    @SerializedName("zalvara_care_addon")
    public Zalvara_care_addon zalvara_care_addon;


}
