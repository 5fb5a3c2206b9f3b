/*
 * Keeps one process-wide watcher that turns system network callbacks into calls to observers'
 * annotated methods. Callbacks from ConnectivityManager are posted to the main thread. There
 * onChange rereads the type through NetworkUtils, drops repeats and picks the methods to call by
 * their NetWork netType. Registration fills a map from each observer to its matching methods. init
 * must run first, because NetworkUtils reads the application stored there.
 */
package com.pelmerio.data_base.utils.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import com.pelmerio.data_base.utils.network.annotation.NetWork
import com.pelmerio.data_base.utils.network.utils.NetworkUtils
import java.lang.reflect.Method

/**
 * 网络监听: watches connectivity and calls each registered observer's @NetWork methods on the main thread
 * whenever the network type changes.
 */
class NetworkManager {

    /**
     * 单例
     */
    companion object {
        /**
         * The Kotlin getter is named instance, and getInstance gives Java callers the usual form.
         * The synchronized lazy builds one instance across threads.
         */
        @get:JvmName("instance")
        val instance: NetworkManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkManager()
        }
        fun getInstance() = instance
    }

    /**
     * Set only by init. NetworkUtils reads it, so before init every type check answers NONE.
     */
    var application: Application? = null
        private set

    private val observers = HashMap<Any, List<Method>>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seeded in init, so a first callback that finds the same type notifies nobody.
     */
    private var netType = NetType.NONE

    fun init(application: Application) {
        this.application = application
        netType = NetworkUtils.getNetType()
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Each callback posts onChange to the main looper, so onChange always runs on the main
        // thread. One switch of network can fire several of these callbacks, and the comparison in
        // onChange reduces them to a single notice.
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                handler.post { onChange() }
            }

            override fun onLost(network: Network) {
                handler.post { onChange() }
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                handler.post { onChange() }
            }
        })
    }

    /**
     * 注册: the observer's methods annotated with @NetWork that take one NetType.
     */
    fun registerObserver(observer: Any) {
        // Class.methods lists public methods, inherited ones included. Registering the same
        // observer again replaces its list. An observer with no matching methods is still kept,
        // with an empty list.
        observers[observer] = observer.javaClass.methods.filter {
            it.isAnnotationPresent(NetWork::class.java) && it.parameterTypes.contentEquals(arrayOf(NetType::class.java))
        }.onEach { it.isAccessible = true }
    }

    fun unRegisterObserver(observer: Any) {
        observers.remove(observer)
    }

    private fun onChange() {
        val type = NetworkUtils.getNetType()
        // Example: joining Wi-Fi posts onAvailable and then onCapabilitiesChanged. The first call
        // sets WIFI and notifies; the second finds WIFI again and returns.
        if (type == netType) return
        netType = type
        // AUTO hears every change; a method for one type hears that type and the loss of the network.
        for ((observer, methods) in observers.toList()) {
            for (method in methods) {
                val wanted = method.getAnnotation(NetWork::class.java)!!.netType
                // Example: a method marked WIFI is called when the type becomes WIFI or NONE, but
                // not when it becomes CMNET.
                if (wanted == NetType.AUTO || wanted == type || type == NetType.NONE) {
                    method.invoke(observer, type)
                }
            }
        }
    }
}
