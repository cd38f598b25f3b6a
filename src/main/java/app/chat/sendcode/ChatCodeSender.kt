/*
 * One operation to send a chat code request.
 */
package app.chat.sendcode

interface ChatCodeSender {
    fun send(requestDTO: ChatCodeRequest)
}
