// Stand-in for the player library: a value the player listener receives.
package z0

class c_2
