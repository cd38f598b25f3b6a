package com.zalvara.android.data.models.monetization_of_accept.premium;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** What the premium accept screen hands back as JSON: the action the member took on the profile. */
public class CalroNoDataPremium {

    @SerializedName("action_type")
    private String actionType;

    public String getActionType() {
        return actionType;
    }

    public static CalroNoDataPremium parse(String json) {
        return new Gson().fromJson(json, CalroNoDataPremium.class);
    }
}
