package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.widget.FrameLayout

/** The card a relationship scene is built for; the contacted scene factory makes one per scene. */
class RelationshipCardView(context: Context) : FrameLayout(context)
