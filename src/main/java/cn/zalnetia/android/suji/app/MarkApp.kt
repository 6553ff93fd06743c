/*
 * Keeps the running Application instance in a static holder, set once onCreate runs.
 */
package cn.zalnetia.android.suji.app

import android.app.Application

class MarkApp : Application() {
    override fun onCreate() {
        super.onCreate()
        peer = this
    }

    companion object {
        lateinit var peer: MarkApp
            private set
    }
}
