/*
 * Declares the common sealed base type for configuration errors.
 */
package Quarevo

sealed class ConfigException : Exception()
