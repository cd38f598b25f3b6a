package ctaports

/** The member's count of super-connects (AlneLix) used, as the call-to-action flows update it. */
interface AlneLixCountRepository {
    /** One more super-connect is available again (a failed send is rolled back). */
    fun increment()
}
