package com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor

/** What a swipe on a card will do, given where the member stands with that profile. */
enum class Prediction { Connect, AlneLix, Accept, Decline, Ignore, UnHide, JustJoinUpgradeToConnect, ConnectGated }

/** The way a card was swiped: right is positive, left negative. */
enum class Intention { Positive, Negative }
