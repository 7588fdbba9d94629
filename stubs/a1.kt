// Stand-in for the player library: listener calls, list consumer, clamping, media format.
package a1

interface m_2 { fun a(listener: Any) }
interface h_2 { fun accept(value: Any) }
object p0_2 {
    fun k(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max))
}
class z_2
