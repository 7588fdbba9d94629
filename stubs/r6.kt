// Stand-in for the player library: cue encoder.
package r6

object a_2 {
    fun m(durationUs: Long, cues: List<Any>) = "$durationUs\n${cues.joinToString("\n")}".toByteArray()
}
