// Stand-in for the player library: media load data.
package r1

class g_2(val a: Int)
