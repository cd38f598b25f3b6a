/*
 * Request kinds, each paired with the lowercase string kept in value.
 */
package com.zalvara.kmm.engagement.callToAction.data.repository.model.types

enum class RequestType(val value: String) {
        CONNECT("connect"),
        CONTACT("contact"),
        PHOTO("photo"),
        PHOTOACCESS("photoaccess");
    }
