/*
 * Builds, on demand, a batch of GET count requests for one member, each with its own endpoint and
 * query setup. getBatchCountRequestProvider returns a lambda, and each call of it builds a new
 * BatchCountRequestBuilder. Inside, each buildRequest call pairs a CountTypes key with an endpoint
 * and a query-model callback. The endpoint comes from a supplier that reads the member login at
 * that moment. The callback is a function reference to one of the private configurer objects
 * below. The three experiment providers and the local-storage flag are also read inside the
 * lambda, so each call can include a different set of optional requests.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import app.endpoints.Endpoint
import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.CountQueryModel
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.ResultOptionsFieldSets
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * The warning is suppressed for the spread of FieldSetsCountConfigurerVarargs into addFieldSets
 * below, which copies the array on every call.
 */
@SuppressWarnings("SpreadOperator")
class BatchCountNetworkSource(
  val preferenceHelper: IPreferenceHelper,
  private val shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage,
  val drAggregatorExperiment: Provider<ExperimentBucket>,
  val declutteringMatchesExperiment: Provider<ExperimentBucket>,
  val promoteMyProfileExperiment: Provider<ExperimentBucket>
) {

  /**
   * A custom getter with no backing field returns a new lambda on each access. The login is read
   * from preferences only when the lambda runs, so a login change after construction shows up in
   * the next batch.
   */
  private val createMemberLoginSupplier: () -> String get() = {
    preferenceHelper.memberLogin
  }

  /**
   * Builds an InboxEndpoint for the current login and is used only by the FieldSetsCountType
   * request.
   */
  private val createSearchUrlSupplier: () -> Endpoint.InboxEndpoint get() = {
    val memberLogin = createMemberLoginSupplier.invoke()

    Endpoint.InboxEndpoint(memberLogin)
  }

  /**
   * Builds an IntentEndpoint and is used by both FieldSetCountType and FieldSetStringCountType,
   * which the declutter experiment gates.
   */
  private val createRecommendedUrlSupplier: () -> Endpoint.IntentEndpoint get() = {
    val memberLogin = createMemberLoginSupplier.invoke()

    Endpoint.IntentEndpoint(memberLogin)
  }

  /**
   * Builds a RecommendationsEndpoint and is used only by the MiniProfileCountType request.
   */
  private val createMiniProfileUrlSupplier: () -> Endpoint.RecommendationsEndpoint get() = {
    val memberLogin = createMemberLoginSupplier.invoke()

    Endpoint.RecommendationsEndpoint(memberLogin)
  }

  /**
   * Builds a SearchEndpoint and is shared by most count types: viewed, received, sent, plain,
   * setting-sort, criteria, count-only and thirty-days.
   */
  private val createMatchesUrlSupplier: () -> Endpoint.SearchEndpoint get() = {
    val memberLogin = createMemberLoginSupplier.invoke()

    Endpoint.SearchEndpoint(memberLogin)
  }

  /**
   * Builds a NearMeEndpoint and is used only by MatchesCountType.
   */
  private val createCountUrlSupplier: () -> Endpoint.NearMeEndpoint get() = {
    val memberLogin = createMemberLoginSupplier.invoke()

    Endpoint.NearMeEndpoint(memberLogin)
  }

  /**
   * Nine requests are always added. One more is added when the DR experiment is in bucket A and
   * local storage allows loading. Three more come with the declutter experiment in bucket B, and
   * one with the promote experiment in bucket B. So a batch holds between 9 and 14 requests, for
   * example 9 with every bucket off and 14 with all of them on. Requests are added in the order
   * written here.
   */
  fun getBatchCountRequestProvider(): () -> BatchCountRequestBuilder = {
    BatchCountRequestBuilder {
      buildRequest(CountTypes.ViewedOffCountType) {
        this.method = "get"
        this.relativeURL = createMatchesUrlSupplier.invoke()
        // The CountQueryModel type parameter of each configurer matches the CountTypes key passed
        // to buildRequest, so each callback only fits the request it is written for.
        this.queryModel = ViewedOffCountQueryConfigurer::configureQueryModel
      }
      buildRequest(CountTypes.ViewedOnCountType) {
        this.method = "get"
        this.relativeURL = createMatchesUrlSupplier.invoke()
        this.queryModel = ViewedOnCountQueryConfigurer::configureQueryModel
      }
      buildRequest(CountTypes.ReceivedCountType) {
        this.method = "get"
        this.relativeURL = createMatchesUrlSupplier.invoke()
        this.queryModel = ReceivedCountQueryConfigurer::configureQueryModel
      }
      buildRequest(CountTypes.SentCountType) {
        this.method = "get"
        this.relativeURL = createMatchesUrlSupplier.invoke()
        this.queryModel = SentCountQueryConfigurer::configureQueryModel
      }
      buildRequest(CountTypes.FieldSetsCountType) {
        this.method = "get"
        this.relativeURL = createSearchUrlSupplier.invoke()
        this.queryModel = FieldSetsCountQueryConfigurer::configureQueryModel
      }
      buildRequest(CountTypes.MatchesCountType) {
        this.method = "get"
        this.relativeURL = createCountUrlSupplier.invoke()
        this.queryModel = MatchesCountQueryConfigurer::configureQueryModel
      }
      buildRequest(CountTypes.PlainCountType) {
        this.method = "get"
        this.relativeURL = createMatchesUrlSupplier.invoke()
        this.queryModel = PlainCountQueryConfigurer::configureQueryModel
      }
      buildRequest(CountTypes.SettingSortCountType) {
        this.method = "get"
        this.relativeURL = createMatchesUrlSupplier.invoke()
        this.queryModel = SettingSortCountQueryConfigurer::configureQueryModel
      }
      // The && short-circuits, so shouldLoad() is called only when the bucket is A.
      if (
        drAggregatorExperiment.get() == ExperimentBucket.A &&
          shouldLoadDrLocalStorage.shouldLoad()
      ) {
        buildRequest(CountTypes.MiniProfileCountType) {
          this.method = "get"
          this.relativeURL = createMiniProfileUrlSupplier.invoke()
          this.queryModel = MiniProfileCountQueryConfigurer::configureQueryModel
        }
      }
      buildRequest(CountTypes.CriteriaCountType) {
          this.method = "get"
          this.relativeURL = createMatchesUrlSupplier.invoke()
          this.queryModel = CriteriaCountQueryConfigurer::configureQueryModel
      }
      // All three requests are added or left out together on the one bucket check.
      if (declutteringMatchesExperiment.get() == ExperimentBucket.B) {
        buildRequest(CountTypes.CountOnlyType) {
          this.method = "get"
          this.relativeURL = createMatchesUrlSupplier.invoke()
          this.queryModel = CountOnlyQueryConfigurer::configureQueryModel
        }
        buildRequest(CountTypes.FieldSetCountType) {
          this.method = "get"
          this.relativeURL = createRecommendedUrlSupplier.invoke()
          this.queryModel = FieldSetCountQueryConfigurer::configureQueryModel
        }
        buildRequest(CountTypes.FieldSetStringCountType) {
          this.method = "get"
          this.relativeURL = createRecommendedUrlSupplier.invoke()
          this.queryModel = FieldSetStringCountQueryConfigurer::configureQueryModel
        }
      }
      // The thirty-day count is added only for bucket B of the promote experiment.
      if (promoteMyProfileExperiment.get() == ExperimentBucket.B) {
        buildRequest(CountTypes.ThirtyDaysCountType) {
          this.method = "get"
          this.relativeURL = createMatchesUrlSupplier.invoke()
          this.queryModel = ThirtyDaysCountQueryConfigurer::configureQueryModel
        }
      }
    }
  }

  /**
   * Inside applyCountType, `this` is passed to every setter as the first argument. This configurer
   * sets viewed to false and asks only for the Count result options.
   */
  private object ViewedOffCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.ViewedOffCountType>) {
      model.applyCountType {
        model.setViewed(this, false)
        model.setResultOptions(this, ResultOptionsFieldSets.Count)
      }
    }
  }

  /**
   * This is the same as the viewed-off configurer except that viewed is set to true.
   */
  private object ViewedOnCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.ViewedOnCountType>) {
      model.applyCountType {
        model.setViewed(this, true)
        model.setResultOptions(this, ResultOptionsFieldSets.Count)
      }
    }
  }
  /**
   * The query is the same as the viewed-off one. The requests differ only by their count type key.
   */
  private object ReceivedCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.ReceivedCountType>) {
      model.applyCountType {
        model.setViewed(this, false)
        model.setResultOptions(this, ResultOptionsFieldSets.Count)
      }
    }
  }
  /**
   * This is also the same as the viewed-off query. Only the CountTypes.SentCountType key tells it
   * apart.
   */
  private object SentCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.SentCountType>) {
      model.applyCountType {
        model.setViewed(this, false)
        model.setResultOptions(this, ResultOptionsFieldSets.Count)
      }
    }
  }
  /**
   * Instead of result options, this configurer adds the nine named field sets below in a single
   * addFieldSets call.
   */
  private object FieldSetsCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.FieldSetsCountType>) {
      model.applyCountType {
        model.addFieldSets(
          this,
          *FieldSetsCountConfigurerVarargs
        )
      }
    }

    /**
     * The array is passed as varargs through the spread operator, in the order listed.
     */
    private val FieldSetsCountConfigurerVarargs = arrayOf<String>(
      "connect_pending_new",
      "connect_pending_total",
      "photo_pending_new",
      "photo_pending_total",
      "connect_accepted_new",
      "connect_accepted_total",
      "connect_filtered_total",
      "connect_accepted_by_them",
      "connect_accepted_by_me"
    )

  }
  /**
   * This uses the viewed-off query, but its request goes to the NearMeEndpoint instead of the
   * SearchEndpoint.
   */
  private object MatchesCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.MatchesCountType>) {
      model.applyCountType {
        model.setViewed(this, false)
        model.setResultOptions(this, ResultOptionsFieldSets.Count)
      }
    }
  }
  /**
   * This sets only the Count result options and sets no viewed flag.
   */
  private object PlainCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.PlainCountType>) {
      model.applyCountType {
        model.setResultOptions(this, ResultOptionsFieldSets.Count)
      }
    }
  }
  /**
   * Besides the Count result options, it picks the "setting" preferred selection and sorts by
   * "recorddate".
   */
  private object SettingSortCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.SettingSortCountType>) {
      model.applyCountType {
        model.setResultOptions(this, ResultOptionsFieldSets.Count)
        model.setPreferredSelection(this, "setting")
        model.setSort(this, "recorddate")
      }
    }
  }

  /**
   * This asks for the MiniProfile result options instead of Count.
   */
  private object MiniProfileCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.MiniProfileCountType>) {
      model.applyCountType {
        model.setResultOptions(this, ResultOptionsFieldSets.MiniProfile)
      }
    }
  }

  private object CriteriaCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.CriteriaCountType>) {
      model.applyCountType {

        // Both result option sets go in one call, Criteria first and then Count.
        model.setResultOptions(
          this,
          ResultOptionsFieldSets.Criteria,
          ResultOptionsFieldSets.Count
        )
        // The mode is set after the result options, inside the same applyCountType block.
        model.setMode(this, "count")
      }
    }
  }

  /**
   * This sets only the Count result options, like the plain configurer, but for CountOnlyType.
   */
  private object CountOnlyQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.CountOnlyType>) {
      model.applyCountType {

        model.setResultOptions(
          this,
          ResultOptionsFieldSets.Count
        )
      }
    }
  }

  /**
   * It adds Count as a field-set string instead of a result option.
   */
  private object FieldSetCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.FieldSetCountType>) {
      model.applyCountType {

        model.addFieldSetString(
          this,
          ResultOptionsFieldSets.Count
        )
      }
    }
  }

  /**
   * This matches FieldSetCountQueryConfigurer, and its request also goes to the IntentEndpoint.
   */
  private object FieldSetStringCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.FieldSetStringCountType>) {
      model.applyCountType {
        model.addFieldSetString(
          this,
          ResultOptionsFieldSets.Count
        )
      }
    }
  }

  private object ThirtyDaysCountQueryConfigurer {
    fun configureQueryModel(model: CountQueryModel<CountTypes.ThirtyDaysCountType>) {
      model.applyCountType {
        // The day limit is passed as the string "30", not as a number.
        model.setDaysLimit(this, "30")
        model.setResultOptions(this, ResultOptionsFieldSets.Count)
      }
    }
  }

}
