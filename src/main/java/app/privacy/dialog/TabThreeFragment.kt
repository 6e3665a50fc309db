/*
 * Builds the settings tab. Most rows build a lambda object around this fragment and invoke it,
 * feedback starts FeedbackActivity, and the push switch reflects the isPush preference. The
 * fragment also owns a main-looper Handler and a Runnable that clears the privacy consent and then
 * finishes the activity stack.
 */
package app.privacy.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import app.permission.dialog.setOnClick
import app.ui.dialog.DeleteDialog
import app.ui.dialog.ExitConfirmDialog
import app.util.prefs.AppPrefs
import com.app.main.feedback.FeedbackActivity
import com.seldevo.travel.daily.R
import common.privacy.helper.PrivacyHelper

/** The settings tab: agreements, SDK list, 备案, push switch, feedback, withdraw consent and exit. */
class TabThreeFragment : Fragment() {
    var exitDialog: ExitConfirmDialog? = null
    var withdrawDialog: DeleteDialog? = null
    /**
     * Bound to the main looper, so a Runnable posted here, such as exitRunnable, runs on the UI
     * thread whichever thread posts it.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Runs 3 s after the consent is withdrawn: the consent is cleared, so the next start asks again. */
    val exitRunnable = Runnable {
        PrivacyHelper.setAgreed(false)
        exitApp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tab_three, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lambda object is built anew on each click and invoked at once.
        view.findViewById<View>(R.id.tv_set_user_agreement).setOnClick { UserAgreementLambda(this).invoke() }
        view.findViewById<View>(R.id.tv_set_sdk_list).setOnClick { SdkListLambda(this).invoke() }
        view.findViewById<View>(R.id.tv_set_beian).setOnClick { BeianLinkLambda(this).invoke() }
        view.findViewById<View>(R.id.tv_set_feedback).setOnClick { startActivity(Intent(requireContext(), FeedbackActivity::class.java)) }
        view.findViewById<View>(R.id.tv_set_withdraw).setOnClick { WithdrawDialogLambda(this).invoke() }
        view.findViewById<View>(R.id.tv_set_exit).setOnClick { ShowAgreementDialogLambda(this).invoke() }
        val push = view.findViewById<CompoundButton>(R.id.sw_set_push)
        // The switch starts on when isPush was never stored, because the default is true.
        push.isChecked = AppPrefs.getBoolean("isPush", true)
        // The listener is attached after isChecked is set, so restoring the initial state does not
        // run PushSwitchLambda.
        push.setOnCheckedChangeListener { _, isChecked -> PushSwitchLambda(isChecked).invoke() }
    }

    /** Closes every screen of the app. */
    fun exitApp() {
        // activity is null once the fragment is detached; then nothing happens.
        activity?.finishAffinity()
    }
}
