/*
 * Builds the user repository lazily from NorraviaSdk.database; build must have run first.
 */
package app.res

import user.UserRepository

internal object UserDaoInitializer : () -> UserRepository {
    override fun invoke() = UserRepository(NorraviaSdk.database.userDao())
}
