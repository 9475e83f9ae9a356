package Am

// ── PopupType ─────────────────────────────────────────────────────────────────

/**
 * Define el tipo y la configuración del contenido de [ConfettiPopup].
 *
 * Cada tipo controla qué vistas se muestran y qué textos se asignan.
 */
sealed class PopupType(
    /** URI del ícono que se carga en el popup. */
    val iconUri: String,
    /** Valor numérico mostrado (como entero) en el popup. */
    val value: Double,
    val enabled: Boolean,
)
