package com.zalvara.android.feature.inbox.received

/** The "family_income_action" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class FamilyIncomeAction
