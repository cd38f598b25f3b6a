/*
 * Copies code, header and message between the email change state and the cached short code model,
 * in both directions.
 */
package app.emailchange.mapping

import app.emailchange.model.EmailChangeState
import app.engagement.cache.ShortCodeDaoModel

/**
 * Field-for-field copy into the cache model.
 */
fun EmailChangeState.toEmailChangeData(): ShortCodeDaoModel {
    return ShortCodeDaoModel(
        code = this.code,
        header = this.header,
        message = this.message
    )
}

/**
 * Field-for-field inverse of toEmailChangeData.
 */
fun ShortCodeDaoModel.toEmailChangeState(): EmailChangeState {
    return EmailChangeState(
        code = this.code,
        header = this.header,
        message = this.message
    )
}
