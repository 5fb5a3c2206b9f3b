/*
 * Application subclass that, after the framework's own onCreate work runs, initialises the network
 * manager singleton and passes the application itself as its context.
 */
package com.pelmerio.data_base

import android.annotation.SuppressLint
import android.app.Application

import com.pelmerio.data_base.utils.network.NetworkManager

/**
 * self Application
 */
@SuppressLint("Registered")
 open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        //网络监听
        NetworkManager.instance.init(this);

    }
}
