package connectivity

/**
 * Represents current reachability of the remote server.
 */
sealed class ConnectionState
