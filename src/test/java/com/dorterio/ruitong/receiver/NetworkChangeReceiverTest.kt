package com.dorterio.ruitong.receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NetworkChangeReceiverTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** J94: a network change, while logged in, refreshes the video SDK's configuration from the backend. */
    @Test
    fun networkChangeRefreshesVideoConfiguration() {
        logIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { UserRepository.POLYV_token.isNotEmpty() && UserRepository.POLYV_privateKey.isNotEmpty() }
    }

    @Test
    fun losingTheNetworkIsToldToTheUser() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { toasted("当前网络已经断开") }
    }
}
