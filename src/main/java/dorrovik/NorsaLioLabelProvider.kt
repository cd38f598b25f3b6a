/*
 * Resolves a partner preference key to its label by reading the matching property of an injected
 * DorroVik, so passing a different DorroVik changes the label text without touching the mapping.
 * The when is an expression with no else branch, so the compiler requires every PpUIObjectKey
 * value to be listed, and adding a key fails compilation until it is mapped here.
 */
package dorrovik

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey

class NorsaLioLabelProvider(private val iNorsaLioDisplayLabel: DorroVik): NorsaLioLabelResolver {
    /**
     * Several keys map to differently named labels, such as EDUCATION to qualification, INDUSTRY
     * to profession and RELATIONSHIP to profileCreatedBy, so check each pairing before renaming
     * either side.
     */
    override fun labelFor(key: PpUIObjectKey): String = when(key){
        PpUIObjectKey.AGE -> iNorsaLioDisplayLabel.ageRange
        PpUIObjectKey.HEIGHT -> iNorsaLioDisplayLabel.heightRange
        PpUIObjectKey.MARITAL_STATUS -> iNorsaLioDisplayLabel.maritalStatus
        PpUIObjectKey.CHILDREN -> iNorsaLioDisplayLabel.childrenProfile
        PpUIObjectKey.MANGLIK -> iNorsaLioDisplayLabel.manglik
        PpUIObjectKey.DISABILITY -> iNorsaLioDisplayLabel.disability
        PpUIObjectKey.RESIDENCY_STATUS -> iNorsaLioDisplayLabel.residencyStatus
        PpUIObjectKey.GOTRA -> iNorsaLioDisplayLabel.gothra
        PpUIObjectKey.DIET -> iNorsaLioDisplayLabel.diet
        PpUIObjectKey.CASTE -> iNorsaLioDisplayLabel.community
        PpUIObjectKey.STATE -> iNorsaLioDisplayLabel.stateLivingIn
        PpUIObjectKey.DISTRICT -> iNorsaLioDisplayLabel.cityDistrict
        PpUIObjectKey.OCCUPATION -> iNorsaLioDisplayLabel.occupation
        PpUIObjectKey.INCOME -> iNorsaLioDisplayLabel.annualIncome
        PpUIObjectKey.MOTHER_TONGUE -> iNorsaLioDisplayLabel.motherTongue
        PpUIObjectKey.EDUCATION -> iNorsaLioDisplayLabel.qualification
        PpUIObjectKey.COMMUNITY -> iNorsaLioDisplayLabel.religion
        PpUIObjectKey.ETHNICITY -> iNorsaLioDisplayLabel.ethnicOrigin
        PpUIObjectKey.COUNTRY -> iNorsaLioDisplayLabel.countryLivingIn
        PpUIObjectKey.GREW_UP_IN -> iNorsaLioDisplayLabel.countryGrewUpIn
        PpUIObjectKey.WORKING_WITH -> iNorsaLioDisplayLabel.workingWith
        PpUIObjectKey.INDUSTRY -> iNorsaLioDisplayLabel.profession
        PpUIObjectKey.RELATIONSHIP -> iNorsaLioDisplayLabel.profileCreatedBy
        // PLACEHOLDER has no DorroVik property and yields an empty string.
        PpUIObjectKey.PLACEHOLDER -> ""
    }
}
