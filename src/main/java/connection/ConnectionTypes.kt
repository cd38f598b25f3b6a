package connection

/**
 * The connection kinds the compliment button is handed by the graph (ReactButtonBinder); nothing
 * reads a member of it yet.
 */
class ConnectionTypes
