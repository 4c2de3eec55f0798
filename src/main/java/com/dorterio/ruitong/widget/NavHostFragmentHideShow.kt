/*
 * A NavHostFragment whose fragment navigator is FragmentNavigatorHideShow, built with the child
 * fragment manager and a container id.
 */
package com.dorterio.ruitong.widget

import android.view.View
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.dorterio.ruitong.R

class NavHostFragmentHideShow : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    private fun getContainerId(): Int {
        // Falls back to the main activity host id when this fragment has no usable id (0 or
        // NO_ID).
        return if (id != 0 && id != View.NO_ID) {
            id
        } else {
            R.id.nav_host_fragment_activity_main
        }
    }
}
