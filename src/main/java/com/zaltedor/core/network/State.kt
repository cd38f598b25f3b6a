package com.zaltedor.core.network

/** The astrology modules' name for the network result state. */
typealias State = com.zalvara.kmm.core.helpers.network.State
