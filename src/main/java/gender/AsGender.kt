package gender

import com.zalvara.kmm.core.helpers.data.GenderEnum

/** The server's gender string as a GenderEnum: "female"/"f" (any case) is FEMALE, anything else MALE. */
fun String.asGender(): GenderEnum =
    if (equals("female", true) || equals("f", true)) GenderEnum.FEMALE else GenderEnum.MALE
