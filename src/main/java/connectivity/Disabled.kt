package connectivity

/**
 * Connection state indicating that no network is available.
 */
object Disabled : ConnectionState()
