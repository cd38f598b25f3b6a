/*
 * Splits the new EMI delegate into nested contracts: Logic keeps the bank selection and state, and
 * Actions is what the UI calls and observes.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

import androidx.lifecycle.LiveData
import com.zalvara.android.data.payment.EMIDetailsModels

interface INewEmiDelegate {
    interface Logic{
        fun selectBank(selectedBank: String?)
        fun getState(): NewEmiDelegateStates
        fun getSelectedBank():String?
        fun getEmiDetails(): EMIDetailsModels?
    }
    /**
     * Logic returns one state snapshot, while Actions exposes states as observable LiveData.
     */
    interface Actions{
        fun selectBank(selectedBank: String?)
        fun submit()
        fun getSelectedBank():String?
        fun getStates():LiveData<NewEmiDelegateStates>
        fun isValid():Boolean
        fun getEmiDetails():EMIDetailsModels?
    }
    /**
     * View and Repo declare no members.
     */
    interface View
    interface Repo
}
