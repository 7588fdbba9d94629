// Stand-in for the input library: InputContentInfo wrapper.
package k0

import android.view.inputmethod.InputContentInfo

class g_2(private val info: InputContentInfo) {
    val description get() = info.description
    fun d(): Any = info
    fun f() = info.contentUri
    fun h() = info.requestPermission()
    fun j() = info.linkUri
}
