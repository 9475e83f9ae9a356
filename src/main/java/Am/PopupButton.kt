package Am

/**
 * Botón secundario del popup: texto, color de fondo, ícono inicial y si se oculta.
 */
class PopupButton(
    val text: String,
    val backgroundTint: Int,
    val iconRes: Int,
    val hiddenFlag: Boolean = false,
)
