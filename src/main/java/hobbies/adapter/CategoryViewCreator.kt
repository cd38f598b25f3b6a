/*
 * Inflates a layout id into a view under the given parent, without attaching it, for adapter
 * delegates.
 */
package hobbies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CategoryViewCreator: (ViewGroup, Int) -> View by
    ( { parent: ViewGroup, layoutId: Int ->
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    })
