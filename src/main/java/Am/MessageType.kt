package Am

/**
 * Contenido de mensaje: [message] se muestra en `countText`.
 */
class MessageType(
    iconUri: String,
    value: Double,
    enabled: Boolean,
    val message: String,
) : PopupType(iconUri, value, enabled)
