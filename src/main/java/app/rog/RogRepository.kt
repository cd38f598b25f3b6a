package app.rog

/** The store that app.experiments.sync.ExperimentPreferenceStore holds; no caller uses a member of it. */
interface RogRepository
