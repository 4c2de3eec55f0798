/*
 * Opens the app settings, or does nothing when easyPermission is null.
 */
package com.dorterio.ruitong.ui.play

class GoToSettingsAction(val filePermission: FilePermissionResult) : () -> Unit {
    override fun invoke() {
        filePermission.easyPermission?.goToAppSettings()
    }
}
