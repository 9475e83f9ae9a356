package Am

/**
 * Contenido de éxito: [successText] se muestra en `countText`.
 *
 * @param button Botón de acción secundario. Si es null, el botón no se configura.
 */
class SuccessType(
    iconUri: String,
    value: Double,
    enabled: Boolean,
    val successText: String,
    val button: PopupButton? = null
) : PopupType(iconUri, value, enabled)
