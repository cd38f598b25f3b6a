package filepath

import belnomex.CompressUseCase

/** Makes the file a picked image is sent from (compressed), as the profile option's report uploads it. */
interface MakeFilePath : CompressUseCase
