/*
 * Takes the compliment request data that the caller passes into receiveCompliment.
 */
package app.cta.state

import app.compliments.ComplimentRequestData

interface ComplimentReceiver {
    fun receiveCompliment(complimentData: ComplimentRequestData)
}
