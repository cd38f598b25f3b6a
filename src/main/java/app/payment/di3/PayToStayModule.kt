/*
 * Supplies PayToStayApi by letting Retrofit build its implementation, and exposes
 * PayToStayRepositoryImpl as PayToStayRepository.
 */
package app.payment.di3

import app.veltavel.di.PayToStayApi
import app.veltavel.di.PayToStayRepository
import app.veltavel.di.PayToStayRepositoryImpl
import retrofit2.Retrofit

class PayToStayModule {

    fun providePayToStayApi(retrofit: Retrofit): PayToStayApi {
        return retrofit.create(PayToStayApi::class.java)
    }

    /**
     * Returns the very instance it receives, only widened to the interface type.
     */
    fun providePayToStayRepository(payToStayRepo: PayToStayRepositoryImpl): PayToStayRepository {
        return payToStayRepo
    }

}
