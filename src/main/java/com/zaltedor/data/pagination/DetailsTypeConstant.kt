package com.zaltedor.data.pagination

/** Which details of an astrologer are fetched. */
enum class DetailsTypeConstant(val value: String) {
    TELDETRA_DETAIL("teldetra_detail"),
}
