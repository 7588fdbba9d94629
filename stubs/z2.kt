// Stand-in for the player library: timed cues, subtitle sample, decoder.
package z2

class a_2(val a: List<Any>, val b: Long, val c: Long) {
    val d = b + c
}
class f_2(val time: Long, val bytes: ByteArray)
class g_2(var j: Long = -9223372036854775807L) {
    val c = mutableListOf<f_2>()
    val output = mutableListOf<f_2>()
    fun f(sample: f_2) { output.add(sample) }
}
