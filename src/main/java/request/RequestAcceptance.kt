package request

/** The member's yes to a teldetra's request to connect, handed back when the request is accepted. */
class RequestAcceptance
