// Stand-in for the player library: player, track info, track info factory.
package x1

class k(var R: x0.z_2)
class h_2(val a: Int, val b: x0.q0_2, val c: Int, val d: k, val e: Int)
interface n_2 { fun b(rendererIndex: Int, trackGroups: x0.q0_2, formatSupport: IntArray): com.google.common.collect.ImmutableList<h_2> }
