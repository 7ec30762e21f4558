package com.dordarex.castro_admin

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import com.chibatching.kotpref.Kotpref

import io.socket.client.Socket

class MyApp : Application() {
    private var mSocket: Socket? = null
    override fun onTerminate() {
        super.onTerminate()
    }
    val socket: Socket?
        get() = mSocket

    override fun onCreate() {
        super.onCreate()
        // Forces light mode for the whole app before any activity starts, whatever the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Every screen reads UserInfo, a Kotpref model, so Kotpref needs the context first.
        Kotpref.init(this)
    }
}
