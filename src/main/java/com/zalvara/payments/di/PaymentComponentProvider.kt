package com.zalvara.payments.di

import android.content.Context
import android.content.ContextWrapper

/** Finds the payment graph of the page's host activity from any context inside it. */
object PaymentComponentProvider {
    fun component(context: Context): PaymentsComponent {
        var current: Context = context
        while (current !is PaymentsHost) {
            current = (current as? ContextWrapper)?.baseContext
                ?: error("$context is not inside a ${PaymentsHost::class.simpleName}")
        }
        return current.getPaymentsComponent()
    }
}
