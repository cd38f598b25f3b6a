package app.engagement.cta3

/** The call-to-action flows' settings that the relationship info is built with (`SessionFactory`); no flow reads one yet. */
class CtaConfig
