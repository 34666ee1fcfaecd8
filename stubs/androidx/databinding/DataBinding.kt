// Stand-in for androidx data binding's runtime, which no registry here serves: only the members
// that the app calls. The binding classes are written by hand, as no data-binding compiler runs.
package androidx.databinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup

abstract class ViewDataBinding(val root: View) {
    fun executePendingBindings() {}
}

object DataBindingUtil {
    /** Sets the layout, then binds its root with the class named after it (activity_main: ActivityMainBinding). */
    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val res = activity.resources
        val name = res.getResourceEntryName(layoutId).split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        val root = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        @Suppress("UNCHECKED_CAST")
        return Class.forName("${res.getResourcePackageName(layoutId)}.databinding.${name}Binding")
            .getConstructor(View::class.java).newInstance(root) as T
    }
}
