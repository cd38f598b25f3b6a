package app.compliments.experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import compliments.visibility.ComplimentExperimentUsecase

/** The compliments experiment: on for the members in bucket B. */
class ComplimentExperimentUsecaseImpl(private val experiment: ExperimentBucket) : ComplimentExperimentUsecase {
    override fun isEnabled(): Boolean = experiment == ExperimentBucket.B
}
