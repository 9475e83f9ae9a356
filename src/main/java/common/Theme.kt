package common

/**
 * How the offers list looks: the row layout and the tint of images that fail to load.
 */
interface Theme {
    fun offerItem(): OfferItem

    fun tintColor(): Int

    /**
     * A fun interface, so a row layout can be given as a lambda returning its id.
     */
    fun interface OfferItem {
        fun layoutId(): Int
    }
}
