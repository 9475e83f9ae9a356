package Am

/**
 * Contenido de confirmación: [message] se muestra en `countText` junto al botón secundario.
 *
 * @param button Botón de acción secundario. Si es null, el botón no se configura.
 */
class ConfirmType(
    iconUri: String,
    value: Double,
    enabled: Boolean,
    val message: String,
    val button: PopupButton?,
) : PopupType(iconUri, value, enabled)
