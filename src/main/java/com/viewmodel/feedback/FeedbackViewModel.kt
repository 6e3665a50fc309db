/*
 * Submits a feedback bean and posts one string per submission to a LiveData that the screen
 * observes: the server's message, or a fixed failure text when the call throws.
 */
package com.viewmodel.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.agreement.AgreementPage
import com.bean.feedback.FeedbackBean
import kotlinx.coroutines.launch

/** Posts a feedback to the server and tells its answer on [submitResult]. */
class FeedbackViewModel : ViewModel() {
    private val result = MutableLiveData<String>()
    val submitResult: LiveData<String> get() = result

    fun submit(bean: FeedbackBean) {
        // viewModelScope runs on the main thread, which setting value requires, and it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            result.value = try {
                // A null message becomes an empty string, so observers receive a non-null value.
                AgreementPage(1).service.submitFeedback(bean).msg ?: ""
            } catch (e: Exception) {
                "提交失败"
            }
        }
    }
}
