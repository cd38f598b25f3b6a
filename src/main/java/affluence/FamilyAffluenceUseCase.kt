package affluence

import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory

/** The lookup data's family affluence bands (the clubs each financial standing takes in); null until the lookup data gives them. */
class FamilyAffluenceUseCase(var familyCategory: FamilyCategory? = null)
