package jobs

import kotlinx.coroutines.Job

/** The card's running event collector: a Job, held where a scope might be expected. */
typealias PendingJob = Job
