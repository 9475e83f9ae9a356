package Am

/**
 * Contenido de cantidad: [level] se muestra sobre el ícono exterior y [message] en `countText`.
 */
class AmountType(
    iconUri: String,
    value: Double,
    enabled: Boolean,
    val level: Int,
    val message: String,
) : PopupType(iconUri, value, enabled)
