package com.zalvara.kmm.members.registration.domain.usecase.register_profile

/** How the new member started the sign-up. */
enum class SignupType { EMAIL, MOBILE, TRUECALLER, GOOGLE, APPLE }
