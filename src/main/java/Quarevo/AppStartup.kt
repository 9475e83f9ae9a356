package Quarevo

import MSr.NCjrNOtgJ
import android.content.Context
import util.LogTree

object AppStartup {

    /**
     * The context is not used; startup only installs a LogTree.
     */
    fun initialize(context: Context) {
        IWcyP69.KX.ZTybII7(LogTree())
    }

    fun NCjrNOtgJ.WR.adjust(): NCjrNOtgJ.WR {
        return this
    }

    fun NCjrNOtgJ.WR.configure(): NCjrNOtgJ.WR {
        return this
    }
}
