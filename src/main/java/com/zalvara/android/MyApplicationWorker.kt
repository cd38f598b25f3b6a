package com.zalvara.android

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di3.InjectorHolder

/**
 * Background work of the application, filled through the app graph before it runs.
 */
class MyApplicationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        InjectorHolder.injector.injectMyApplicationWorker(this)
        return Result.success()
    }
}
