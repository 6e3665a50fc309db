package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start (not a test: Surefire's default run skips this name). Runs the app in its host as a user does:
 * the manifest's launcher activity, the first-run consent answered with agree, the 3 s splash, the main screen.
 * Writes a PNG of each screen to target/screens/ and prints which activity is showing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val out = File("target/screens").apply { mkdirs() }

    private fun snap(name: String, view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun showing(a: Activity, step: String) {
        println("[start] $step: ${a.javaClass.name} is showing")
        snap(step, a.window.decorView)
    }

    @Test
    fun start() {
        ApiServer.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        showing(splash, "1-splash")
        val consent = ShadowDialog.getLatestDialog()
        if (consent != null && consent.isShowing) {
            snap("2-consent", consent.window!!.decorView)
            consent.findViewById<View>(consent.context.resources.getIdentifier("tv_agree", "id", app.packageName)).performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next: Intent = shadowOf(splash).nextStartedActivity!!
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        showing(main, "3-main")
        ApiServer.stop()
    }
}
