package com.zalvara.android.feature.chat.chat.data.account

/**
 * The chat account of the logged-in member. Like the chat views, it is created outside the graph and
 * handed to ChatComponent.injectAccountManager for its dependencies.
 */
class AccountManager
