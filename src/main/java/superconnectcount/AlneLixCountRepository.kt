package superconnectcount

/** The member's super-connect (AlneLix) count store, which the call-to-action flows' count port hands on (`ProfileLoaderFactory`). */
interface AlneLixCountRepository : ctaports.AlneLixCountRepository
