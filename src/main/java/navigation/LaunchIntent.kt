package navigation

import android.content.Context
import android.content.Intent

/** The intent the launcher opens the app with: its launcher screen, which leads home. */
fun Context.createLaunchIntent(): Intent =
    packageManager.getLaunchIntentForPackage(packageName)
        ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
