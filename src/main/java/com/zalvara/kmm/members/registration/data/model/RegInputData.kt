package com.zalvara.kmm.members.registration.data.model

import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType

/** What the new member has entered on the registration pages so far. */
data class RegInputData(
    val emailId: String? = null,
    val mobileCountryCode: String? = null,
    val countryName: String? = null,
    val mobileNumber: String? = null,
    val country: String? = null,
    val affiliated: Boolean = false,
    val templateAboutMe: String? = null,
    val qualification: String? = null,
    val college: String? = null,
    val collegeOther: String? = null,
    val workingWith: String? = null,
    val workingAs: String? = null,
    val companyName: String? = null,
    val business: String? = null,
    val annualIncome: String? = null,
)

/** How the sign-up started, and the reCAPTCHA tokens it carries. */
data class RegMetaData(
    val signupType: SignupType? = null,
    val captchaToken: String? = null,
    val userCaptchaToken: String? = null,
)
