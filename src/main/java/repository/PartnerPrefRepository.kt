package repository

/** Where the member's partner preferences are read from and saved to. */
interface PartnerPrefRepository
