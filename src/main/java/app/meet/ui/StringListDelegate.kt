package app.meet.ui

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as f_2

/**
 * Passes the delegate from createDelegate, which claims only String items.
 */
class StringListDelegate : f_2<List<String>>(
    createDelegate()
)
