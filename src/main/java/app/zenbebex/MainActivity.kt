package app.zenbebex

import android.app.Activity
import app.zenbebex.bridge.ChannelCallbackHandler

/** The app's activity: its handler answers the host's "getSystemProxy" channel. */
class MainActivity : Activity() {
    val handler = ChannelCallbackHandler(0, this)
}
