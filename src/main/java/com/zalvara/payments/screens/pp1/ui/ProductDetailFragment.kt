package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import density.DensityHelper
import json.toJson

/**
 * The products page (PP1): the plans on offer for a payment source. Its arguments are the extras
 * that the products page's activity is opened with.
 */
class ProductDetailFragment : Fragment() {

    companion object Factory {
        fun newFragment(extras: Bundle): ProductDetailFragment =
            ProductDetailFragment().apply { arguments = extras }

        /** The products page shown inside another screen; a hard stoppage shows no back arrow. */
        fun newInstance(
            context: Context,
            paymentSource: String,
            referralModel: Map<String, String>,
            profileId: String?,
            specialPromoName: String?,
            showBackArrow: Boolean,
            isHardStoppage: Boolean,
        ): ProductDetailFragment = newFragment(
            bundleOf(
                "source" to paymentSource,
                "profile_id" to profileId,
                "specialpromoname" to specialPromoName,
                "trackParams" to referralModel.toJson().toString(),
                "densityName" to DensityHelper.densityName(context),
                "type" to "both",
                "show_back_arrow" to (showBackArrow && !isHardStoppage),
            ),
        )
    }
}
