// Stand-in for the player library: player holder, decoder counters.
package e1

class z_2(val a: x1.k)
class c_2(val g: Int, val e: Int)
