/*
 * Launches MainActivity under Robolectric and optionally installs a proxy taken from the proxy
 * system property. It then asks the activity's handler for getSystemProxy and prints the reply, or
 * notImplemented.
 */
package app.zenbebex

import android.net.ConnectivityManager
import android.net.ProxyInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start example: launches MainActivity and calls "getSystemProxy" as the channel would. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The property is read as host:port. When it is absent, no proxy is set and the reply
        // reflects none.
        System.getProperty("proxy")?.split(":")?.let { (host, port) ->
            shadowOf(activity.getSystemService(ConnectivityManager::class.java))
                    .setProxyForNetwork(null, ProxyInfo.buildDirectProxy(host, port.toInt()))
        }
        activity.handler.onMethodCall(a7.n_2("getSystemProxy"), object : a7.o_2 {
            override fun success(result: Any?) = println(result)
            override fun notImplemented() = println("notImplemented")
        })
    }
}
