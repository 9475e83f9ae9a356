package customization

/**
 * The customizers that every screen applies to its views.
 */
object ViewCustomizerRegistry {
    /**
     * Process-wide: a customizer added here applies to every later screen until it is removed.
     */
    val customizers: MutableList<ViewCustomizer> = mutableListOf()
}
