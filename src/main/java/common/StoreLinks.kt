/*
 * Builds the Play Store details page URI for a package id.
 */
package common

import android.net.Uri

object StoreLinks {
    fun getStoreUri(appId: String): Uri = Uri.parse("https://play.google.com/store/apps/details?id=$appId")
}
