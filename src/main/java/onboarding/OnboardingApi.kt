package onboarding

/** The onboarding endpoints (a Retrofit service); the profile repository is handed it and calls none yet. */
interface OnboardingApi
