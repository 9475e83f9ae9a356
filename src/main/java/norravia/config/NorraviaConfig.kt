package norravia.config

/**
 * Data class: equals, hashCode and copy cover all six fields; appId and userAge stay reassignable
 * after construction.
 */
public data class NorraviaConfig(
    public var appId: String,

    public val userId: String, // Unique identifier for the user

    public var userAge: String?, // Optional: user's age

    public val userGender: String?, // Optional: user's gender

    public val zoneId: String?, // Optional: Zone identifier

    public val subId: String? // Optional: Sub-identifier
)
