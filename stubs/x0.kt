// Stand-in for the player library: player values, track groups, listener.
package x0

class z_2
class d_2
class b0_2
class e0_2
class q0_2(val a: Int)
interface h0_2 {
    fun i(value: z_2) {}
    fun x(value: d_2) {}
    fun w(value: z0.c_2) {}
    fun o(value: b0_2) {}
    fun n(cues: List<Any>) {}
}
