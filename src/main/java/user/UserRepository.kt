/*
 * Upserts users and reads them by id through the user DAO, with each call switched to the IO
 * dispatcher.
 */
package user

import com.sysalin.service.localDb.OfferDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository(private val dao: OfferDatabase.UserDao) {
    suspend fun save(user: OfferDatabase.User) = withContext(Dispatchers.IO) { dao.upsert(user) }

    suspend fun get(id: String) = withContext(Dispatchers.IO) { dao.get(id) }
}
