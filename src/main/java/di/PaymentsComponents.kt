package di

import android.content.Context
import com.zalvara.payments.di.MigrationPaymentsComponentBuilderProvider
import com.zalvara.payments.di.PaymentsComponent

/** The payment graph for a payment screen outside a payment host (no gateways of a visit). */
fun getComponent(context: Context): PaymentsComponent =
    (context.applicationContext as MigrationPaymentsComponentBuilderProvider).getPaymentsComponentBuilder().build()
