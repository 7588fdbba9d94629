// Stand-in for the player library: frame metadata listener.
package b1

interface w_2 { fun c(renderTimeNs: Long, format: a1.z_2) }
