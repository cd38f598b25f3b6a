/*
 * Inflates a FileMessageBinding for a parent without attaching it, so the adapter delegate
 * attaches the row itself.
 */
package app.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.FileMessageBinding

internal val BindingInflater: (LayoutInflater, ViewGroup) -> FileMessageBinding =
    { layoutInflater, parent ->
        FileMessageBinding.inflate(layoutInflater, parent, false)
    }
