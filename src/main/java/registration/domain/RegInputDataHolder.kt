package registration.domain

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.model.RegMetaData

/** Keeps the registration input between the pages, for the whole app run. */
class RegInputDataHolder {
    var regInputData: RegInputData = RegInputData()
        private set
    var metaData: RegMetaData? = RegMetaData()
        private set

    fun update(data: RegInputData) {
        regInputData = data
    }

    fun updateMetaData(data: RegMetaData) {
        metaData = data
    }
}
