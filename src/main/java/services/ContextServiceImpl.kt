package services

import android.content.Context
import session.ContextService

/** The tracking context of the app's [context]. */
class ContextServiceImpl(private val context: Context) : ContextService
