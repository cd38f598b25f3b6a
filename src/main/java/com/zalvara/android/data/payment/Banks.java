/*
 * A Gson model for one bank, with its name, code and the EMI options parsed from the emi_options
 * JSON array; the list stays null when that key is absent.
 */
package com.zalvara.android.data.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.ui.model.ListItem;

public class Banks implements Cloneable,ListItem,Serializable {
 @SerializedName("bank_name")
    public String bank_name;
    @SerializedName("bank_code")
    public String bank_code;
    @SerializedName("emi_options")
    public List<Emi_options> emi_options ;

}
