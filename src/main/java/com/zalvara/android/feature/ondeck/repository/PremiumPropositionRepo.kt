package com.zalvara.android.feature.ondeck.repository

import ondeck.proposition.PremiumPropositionResponse

/** Where the web premium proposition stoppage asks which proposition to show. */
interface PremiumPropositionRepo {
    suspend fun fetchPremiumProposition(): PremiumPropositionResponse
}
