package models

/**
 * An offer: what the user does and the points it pays, with an optional bonus on top.
 */
data class Campaign(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val points: Int = 0,
    val bonus: Int? = null,
    val currency: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
)
