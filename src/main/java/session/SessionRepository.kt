/*
 * Inserts a session and reads the latest one through the session DAO, running each call on the IO
 * dispatcher.
 */
package session

import com.sysalin.service.localDb.OfferDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRepository(private val dao: OfferDatabase.SessionDao) {
    suspend fun start(session: OfferDatabase.Session) = withContext(Dispatchers.IO) { dao.insert(session) }

    suspend fun latest() = withContext(Dispatchers.IO) { dao.latest() }
}
