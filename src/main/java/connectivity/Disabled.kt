package connectivity

/**
 * Connection state indicating that no network is available or the server cannot be reached.
 */
object Disabled : ConnectionState()
