// Stand-in for the input library: content info and builder.
package a0

class g_2(k: Any?, l: Int) : i0.d_2() {
    init { this.k = k; this.l = l }
}
