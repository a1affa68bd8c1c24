// Stand-in for the uni-app UTS runtime's Android entry (io.dcloud.uts, not served): the host sets
// the application Context when it starts, and UTS modules read it from here.
package io.dcloud.uts

import android.content.Context

object UTSAndroid {
    private var appContext: Context? = null

    @JvmStatic
    fun setAppContext(context: Context?) {
        appContext = context
    }

    @JvmStatic
    fun getAppContext(): Context? = appContext
}
