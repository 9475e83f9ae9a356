/*
 * Carries a text value as a configuration error in the sealed family.
 */
package Quarevo

data class WrongTipDialogConfigException(val text: String) : ConfigException()
