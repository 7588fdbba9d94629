// Stand-in for the app's text field.
package o

class u_2(val mimeTypes: Array<String>) {
    var content: Any? = null
}
