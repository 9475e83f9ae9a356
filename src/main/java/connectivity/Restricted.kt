package connectivity

/**
 * Connection state indicating that the connection has been disabled
 * through [ConnectivityMonitor.setUserEnabled].
 */

object Restricted : ConnectionState()
