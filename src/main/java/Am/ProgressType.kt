package Am

/**
 * Contenido de progreso: [progressText] se muestra en `gamePopupSubtitleTv`.
 *
 * @param button Botón de acción secundario. Si es null, el botón no se configura.
 */
class ProgressType(
    iconUri: String,
    value: Double,
    enabled: Boolean,
    val progressText: String,
    val button: PopupButton?,
) : PopupType(iconUri, value, enabled)
