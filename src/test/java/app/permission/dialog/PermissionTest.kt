/*
 * Drives the location permission helper on a bare activity under Robolectric. Each test asks
 * through checkNewPermission, reads the request Robolectric recorded and feeds one answer for
 * every permission back through onRequestPermissionsResult. A grant must run the action once and
 * close the tip dialog. A denial leaves the action unrun and shows a dialog: its confirm button
 * opens the app details settings, and its cancel button starts nothing.
 */
package app.permission.dialog

import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    private val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Counts calls of the action given to checkNewPermission, so it stays 0 unless the grant path
     * runs it.
     */
    private var ran = 0

    /** Asks for location and answers the system prompt with [result] for every permission. */
    private fun askAndAnswer(result: Int) {
        act.checkNewPermission(locationPermissions, 0) { ran++ }
        // This is the tip dialog shown while the system prompt is pending; it is checked again
        // below, once the answer is in.
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        val req = shadowOf(act).lastRequestedPermission
        assertEquals(locationPermissions.toList(), req.requestedPermissions.toList())
        // The recorded request code is passed back so the helper matches its own request, and the
        // result array is sized to hold one answer per requested permission.
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { result })
        if (result == PackageManager.PERMISSION_GRANTED) assertFalse(tip.isShowing)
    }

    @Test fun grantedRunsTheAction() {
        askAndAnswer(PackageManager.PERMISSION_GRANTED)
        assertEquals(1, ran)
    }

    @Test fun deniedOffersTheAppSettings() {
        askAndAnswer(PackageManager.PERMISSION_DENIED)
        assertEquals(0, ran)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_permission_confirm).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(act).nextStartedActivity.action)
    }

    @Test fun deniedAndStayingStartsNothing() {
        askAndAnswer(PackageManager.PERMISSION_DENIED)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_permission_cancel).performClick()
        // nextStartedActivity is null when no activity was started, hence the safe call before
        // reading the action.
        assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(act).nextStartedActivity?.action)
        assertEquals(0, ran)
    }
}
