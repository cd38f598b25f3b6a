package com.zalvara.kmm.core.helpers.network

/**
 * The state of a network result: SUCCESS, UNSUCCESSFUL (the server answered with an error),
 * ERROR (no usable answer: an exception) or LOADING.
 */
enum class State { SUCCESS, UNSUCCESSFUL, ERROR, LOADING }
