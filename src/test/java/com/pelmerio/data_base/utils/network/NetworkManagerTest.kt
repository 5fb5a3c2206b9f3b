/*
 * Tests NetworkManager's observer dispatch: an object passed to registerObserver has its @NetWork
 * methods called with the new NetType when connectivity changes. The connect helper fakes a change
 * by setting Robolectric's active NetworkInfo and firing onAvailable on every registered network
 * callback. It then idles the main looper so that posted deliveries run. A bare @NetWork method
 * hears every change, @NetWork(NetType.WIFI) hears only some, and nothing is heard after
 * unRegisterObserver.
 */
package com.pelmerio.data_base.utils.network

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.pelmerio.data_base.utils.network.annotation.NetWork
import com.pelmerio.data_base.utils.network.utils.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    class Observer {
        /**
         * Each list records, in order, the NetType values its method received.
         */
        val any = mutableListOf<NetType>()
        val wifi = mutableListOf<NetType>()

        @NetWork
        fun onAny(type: NetType) {
            any += type
        }

        @NetWork(NetType.WIFI)
        fun onWifi(type: NetType) {
            wifi += type
        }
    }

    private val connectivity = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    )

    private fun connect(type: Int?) {
        // A null type clears the active network info, which the manager reports as NONE.
        connectivity.setActiveNetworkInfo(type?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
        })
        // onAvailable is fired even when the info is null, and the type delivered then follows the
        // active info set above, which gives NONE.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun observersHearTheChangesTheyAnnotate() {
        val observer = Observer()
        NetworkManager.getInstance().registerObserver(observer)
        connect(ConnectivityManager.TYPE_WIFI)
        connect(null)
        assertFalse(NetworkUtils.isAvailable())
        connect(ConnectivityManager.TYPE_MOBILE)
        // instance and getInstance() give the same manager; once the observer is unregistered, the
        // final WiFi change reaches neither list.
        NetworkManager.instance.unRegisterObserver(observer)
        connect(ConnectivityManager.TYPE_WIFI)

        // TYPE_MOBILE is reported as CMNET.
        assertEquals(listOf(NetType.WIFI, NetType.NONE, NetType.CMNET), observer.any)
        // The WIFI-annotated method also received NONE, so losing the connection reaches it, but
        // the CMNET change did not.
        assertEquals(listOf(NetType.WIFI, NetType.NONE), observer.wifi)
    }
}
