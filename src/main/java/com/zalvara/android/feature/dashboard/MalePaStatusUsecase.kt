package com.zalvara.android.feature.dashboard

/**
 * The dashboard's member-status use case that AppComponent.injectEpoxyUserDataExtractor fills;
 * it has no injected members yet.
 */
class MalePaStatusUsecase
