package com.zaltedor.data.pagination

/** The astrologer listings the sub-app keeps, under the name the server and the stored config give each. */
enum class ListingTypeConstant(val value: String) {
    TELDETRA_LISTING("teldetra_listing"),
}
