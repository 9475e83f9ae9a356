package connectivity

/**
 * Current connection state indicating that the server is reachable.
 */
object Ready : ConnectionState()
