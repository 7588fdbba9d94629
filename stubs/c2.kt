// Stand-in for the player library: seek map, stream info, video renderer.
package c2

interface h_2 { fun e(timeIndexUs: Long): Long }
class v_2(val e: Long, val j: Long)
object b_2 {
    fun f(renderTimeNs: Long, format: a1.z_2, frames: MutableList<String>) { frames.add("f $renderTimeNs") }
    fun g(renderTimeNs: Long, format: a1.z_2, frames: MutableList<String>) { frames.add("g $renderTimeNs") }
}
