// Stand-in for the UI library: view filter.
package j7

import android.view.View

interface c_2 { fun d(view: View): Boolean }
