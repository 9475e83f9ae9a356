/*
 * Saves and reads one zone's campaigns through the offer DAO. Each call is moved onto the IO
 * dispatcher, so callers may suspend from the main thread.
 */
package offers

import com.sysalin.service.localDb.OfferDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.Campaign

class OfferRepository(private val dao: OfferDatabase.OfferDao) {
    suspend fun save(zone: String, campaigns: List<Campaign>) = withContext(Dispatchers.IO) { dao.replaceAll(zone, campaigns) }

    suspend fun offers(zone: String): List<Campaign> = withContext(Dispatchers.IO) { dao.getAll(zone) }
}
