/*
 * Contract for submitting a completed ID verification request, given as RequestDTO.
 */
package app.digitalid2

interface DigitalIdVerificationSubmitter {
    fun submit(requestDTO: RequestDTO)
}
