package app.refine.bluetick

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import core.dispatchers.CoroutineDispatchers

// SKELETON (coordinator): part 2 writes the body.
class BlueTickManager(
    private val dispatchers: CoroutineDispatchers,
    private val blueTickExperiment: ExperimentBucket,
)
