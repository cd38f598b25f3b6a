package batch

/**
 * The batch-request service on the main Retrofit, shared by the matches graph
 * (MatchesComponent.getSharedDependency) and handed to the profile-list repository; Retrofit
 * builds it. No caller asks it for anything yet.
 */
interface BatchApi
