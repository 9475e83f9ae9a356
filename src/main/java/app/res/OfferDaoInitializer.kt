package app.res

import offers.OfferRepository

internal object OfferDaoInitializer : () -> OfferRepository
{
    // Needs NorraviaSdk.database to be initialized by build before the first offerDao access.
    override fun invoke() = OfferRepository(NorraviaSdk.database.offerDao())
}
