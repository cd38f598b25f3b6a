package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import app.di6.AppExecutors
import app.forgotpassword.di.ThreadFactoryWrapper
import app.presenter.PreOtpPresenterContract
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

/** Asks [repository] for the code on the network pool and hands the answer back on the main thread. */
class MalePaStatusUsecase(
    private val repository: ThreadFactoryWrapper,
    private val executors: AppExecutors,
) : PreOtpPresenterContract {

    override fun sendOtp(username: String, onResult: (Resource<SendOtpResponseWithData>) -> Unit) {
        executors.networkIO().execute {
            val result = repository.sendOtp(username)
            executors.mainThread().execute { onResult(result) }
        }
    }
}
