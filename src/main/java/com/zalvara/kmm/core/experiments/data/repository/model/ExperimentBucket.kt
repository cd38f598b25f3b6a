package com.zalvara.kmm.core.experiments.data.repository.model

/**
 * The variant of an A/B experiment the member falls in: A (control), B (test) or O (not in the
 * experiment). Stored by name, so the constant names must not change.
 */
enum class ExperimentBucket { A, B, O }
