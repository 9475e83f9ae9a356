/*
 * Periodic task: recomputes connection state only when server reachability has flipped.
 */
package connectivity

import java.util.TimerTask

class ReachabilityCheckTask: TimerTask()
{

    override fun run()
    {
        if (ConnectivityMonitor.hasReachabilityChanged)
        {   ConnectivityMonitor.refreshState() }
    }
}
