package banner

/**
 * The banner service on the payments Retrofit (AppComponent.getPaymentsApi); Retrofit builds it.
 * No caller asks it for anything yet.
 */
interface BannerApi
