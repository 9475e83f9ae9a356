package Quarevo

import okhttp3.OkHttpClient
import android.content.Context
import app.tools.FileLogTree
import timber.log.Timber

object AppStartup {

    /**
     * The context is not used; startup only installs a FileLogTree.
     */
    fun initialize(context: Context) {
        Timber.plant(FileLogTree())
    }

    fun OkHttpClient.Builder.adjust(): OkHttpClient.Builder {
        return this
    }

    fun OkHttpClient.Builder.configure(): OkHttpClient.Builder {
        return this
    }
}
