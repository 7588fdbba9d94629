// Stand-in for the player library: analytics event time and listener.
package f1

class a_2
class l_2 {
    var o: x0.e0_2? = null
    var y = 0
    var z = 0
    var w = 0
}
