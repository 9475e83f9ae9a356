/*
 * Single shared exception thrown when a config value is read before any config has supplied it.
 */
package app.config

object ConfigNotReadyException : Exception("Gld app was not configured - make sure you request field that already initialized")
