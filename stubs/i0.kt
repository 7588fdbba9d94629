// Stand-in for the input library: content builder, content receiver.
package i0

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

interface c_2 {
    fun n(linkUri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): d_2
}
open class d_2 : c_2 {
    var k: Any? = null
    var l = 0
    var linkUri: Uri? = null
    var bundle: Bundle? = null
    override fun n(linkUri: Uri?) { this.linkUri = linkUri }
    override fun setExtras(extras: Bundle?) { bundle = extras }
    override fun build() = this
}
object n0_2 {
    // Null when the field takes the content, else the content back.
    fun g(view: o.u_2, content: d_2): d_2? {
        val description = (content.k as ClipData).description
        if (view.mimeTypes.none { description.hasMimeType(it) }) return content
        view.content = content
        return null
    }
}
