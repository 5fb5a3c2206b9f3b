/*
 * Exercises HomeModel's network calls against a local backend that is started before each test and
 * stopped after it. Each test gives the model a success callback that stores the answer in a local
 * variable. It then reads that variable through await, the helper in UserModelTest.kt, which idles
 * the main looper until the callback has run.
 */
package com.pelmerio.app_base.model

import backend.BackendServer
import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.data_base.http.HttpService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeModelTest {

    @Before
    fun setUp() {
        // The backend is started first and its return value goes to HttpService.init, so every
        // model call in the test reaches that server.
        HttpService.getInstance().init(BackendServer.start())
    }

    @After
    fun tearDown() {
        BackendServer.stop()
    }

    @Test
    fun getBannerDeliversTheList() {
        var banners: MutableList<BannerBean>? = null
        HomeModel().getBanner({ banners = it })
        assertTrue(await { banners }.first().name!!.isNotEmpty())
    }

    @Test
    fun getCommonInfoGivesTheExchangeRateAsText() {
        var rate: String? = null
        HomeModel().getCommonInfo({ rate = it })
        // The rate arrives as a String, so the check is textual: "0.048" must match exactly, and a
        // differently formatted value such as "0.0480" would fail.
        assertEquals("0.048", await { rate })
    }
}
