// Stand-in for the collections library: immutable list and builder.
package j5

class z0_2(items: List<Any?>) : List<Any?> by items
class f0_2 {
    private val items = mutableListOf<Any?>()
    fun b(item: Any?) { items.add(item) }
    fun f() = z0_2(items.toList())
}
object i0_2 {
    fun <E> j() = f0_2()
}
