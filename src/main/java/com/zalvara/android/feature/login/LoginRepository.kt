package com.zalvara.android.feature.login

import di.factory.LoginApi

/** The member's sign-in with the server, keeping the session it answers with. */
interface LoginRepository {
    /** Blocking: throws IOException with the server's message on refusal. */
    fun login(login: String, password: String): LoginApi.Session
}
