/*
 * Selects the camera item of the started app's bottom navigation and reads the permission request
 * Robolectric recorded on the activity. The denial is fed back through the activity's own
 * onRequestPermissionsResult. The test then checks the inner navigation controller's current
 * destination and its "type" argument.
 */
package com.pritatia.appm.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import com.pritatia.appm.R
import com.pritatia.appm.StartedApp
import com.pritatia.appm.StartedApp.Companion.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The camera tab of the started app asks for the camera; a denial opens the permission dialog for it. */
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    @Test
    fun aDeniedCameraOpensThePermissionDialog() {
        val app = StartedApp()
        app.main.binding.bottomNavigation.selectedItemId = R.id.nav_camera
        idle()
        val request = shadowOf(app.activity).lastRequestedPermission
        // Exactly one permission is expected, so a request that also asked for something else
        // would fail here.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The answer reuses the recorded request code and permission array, so it matches the
        // request the activity made. The single DENIED entry lines up with the one permission
        // checked above.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(R.id.permissionDialogFragment, app.inner.navController.currentDestination!!.id)
        assertEquals("camera", app.inner.navController.currentBackStackEntry!!.arguments!!.getString("type"))
    }
}
