// Stand-in for the player library: load event info.
package u1

class u_2
