/*
 * Carries the name fragment, so registering it with the NavController's provider replaces the
 * default fragment navigator. Each entry's fragment is kept under the tag of its destination id
 * and is added only the first time. Each transaction hides the current primary fragment and makes
 * the target primary, so the next navigation knows which fragment to hide.
 */
package com.dorterio.ruitong.widget

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 切换目的地时隐藏当前 Fragment、显示（或首次添加）目标 Fragment，而不是替换，页面状态得以保留
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // Committing after state is saved throws, so navigation requested then is dropped without
        // a transaction.
        if (fragmentManager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as Destination
            // The tag is the destination id, so a later trip to the same destination finds and
            // shows the existing fragment.
            val tag = destination.id.toString()
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.primaryNavigationFragment?.let { transaction.hide(it) }
            var fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
                // Arguments are set only on creation; a reused fragment keeps the arguments from
                // its first entry.
                fragment.arguments = entry.arguments
                transaction.add(containerId, fragment, tag)
            } else {
                transaction.show(fragment)
            }
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            transaction.commit()
            // Pushing each entry onto the navigator state keeps the NavController's back stack in
            // step with the fragment shown.
            state.push(entry)
        }
    }
}
