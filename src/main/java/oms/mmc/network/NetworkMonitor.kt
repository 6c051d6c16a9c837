package oms.mmc.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells a listener when the default network becomes available or is lost, for as long as the
 * activity lives.
 */
class NetworkMonitor(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    private var callback: ConnectivityManager.NetworkCallback? = null

    /**
     * Starts monitoring; [listener] gets the network and whether it is available.
     */
    fun I1丨Ii1(listener: (Network?, Boolean) -> Unit) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                activity.runOnUiThread { listener(network, true) }
            }

            override fun onLost(network: Network) {
                activity.runOnUiThread { listener(network, false) }
            }
        }
        callback = networkCallback
        manager.registerDefaultNetworkCallback(networkCallback)
        activity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        callback?.let { manager?.unregisterNetworkCallback(it) }
        callback = null
    }
}
