package com.zalvara.android.data.payment

import java.io.Serializable

/**
 * One EMI plan of the chosen bank as the plans screen lists it: the tenure and rate, and the monthly,
 * total and interest amounts for the add-ons the member chose.
 */
data class ShowBankModel(
    val tenure: Int,
    val interestRate: Int,
    val principalAmount: Int,
    val perMonthEmi: Int,
    val totalEmi: Int,
    val interest: Int,
) : Serializable
