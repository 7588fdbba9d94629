// Stand-in for the player library: frame log holder.
package j3

class c0_2(val c: MutableList<String> = mutableListOf())
