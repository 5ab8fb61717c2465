/*
 * Publishes the application as the global context once super.onCreate returns.
 */
package com.global.live

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        application = this
    }
}
