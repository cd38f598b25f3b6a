/*
 * List adapter that shows strings through the single string delegate.
 */
package app.meet.ui

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class StringListDelegate : ListDelegationAdapter<List<String>>(
    createDelegate()
)
