package com.zalvara.android.feature.inbox.phonebook

import android.os.Bundle
import app.binding2.PhonebookBinding
import app.di3.InjectorHolder
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.nairshaadi.android.R

/**
 * The Contacts tab: profiles whose contact details the member viewed.
 */
class PhoneBookFragment : FirebasePerformanceBaseFragmentDatabinding<PhonebookBinding>() {

    override fun getLayoutId(): Int = R.layout.layout_phonebook

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPhoneBookFragment(this)
    }
}
