/*
 * Holds a View privately and implements ViewHolderContract with an empty body.
 */
package view

import android.view.View

class ViewHolder(private val view: View) : ViewHolderContract {

}
