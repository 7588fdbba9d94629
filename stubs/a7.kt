// Stand-in for the platform channel library: method call, reply, handlers.
package a7

class n_2(val a: String)
interface q_2
interface o_2 : q_2 {
    fun success(result: Any?)
    fun notImplemented()
}
interface p_2 { fun onMethodCall(call: n_2, result: q_2) }
interface c_2 { fun D(result: Any?) }
