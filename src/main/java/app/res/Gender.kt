/*
 * Three gender values; Builder stores the chosen one by name, e.g. "FEMALE".
 */
package app.res

enum class Gender {
    MALE,
    FEMALE,
    OTHER
}
