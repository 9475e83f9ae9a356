/*
 * Builds the session repository lazily from NorraviaSdk.database; build must have run first.
 */
package app.res

import session.SessionRepository

internal object SessionDaoInitializer : () -> SessionRepository {
    override fun invoke() = SessionRepository(NorraviaSdk.database.sessionDao())
}
