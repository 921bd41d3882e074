/*
 * Dispatches one of ten deferred actions chosen by an integer tag, casting the stored target to
 * the type that tag expects. Most branches are one-shot UI steps: collapsing an action view,
 * reloading tests, refreshing a header, or moving focus off a search input and hiding the
 * keyboard. The largest branch folds a queue of input commands into one net start or stop and show
 * or hide decision before acting on it. Another branch builds and shows a bottom-sheet popup only
 * when no other dialog is recorded in HomeActivity's static activeDialog field.
 */
package androidx.activity

import android.os.Handler
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.X
import androidx.compose.ui.text.input.C
import androidx.core.content.ContextCompat
import androidx.core.view.M
import androidx.lifecycle.ComputableLiveData
import com.valmerix.Course.OptionClickListener
import com.valmerix.Course.OptionSelectListener
import com.valmerix.Course.RadioClickListener
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.HomeActivity_Depriicated
import com.valmerix.activity.OptionRadioClickListener
import com.valmerix.activity.RadioOptionClickListener
import com.valmerix.activity.RecommendedTestActivityCallback
import com.valmerix.databinding.HomeHeaderBinding
import com.valmerix.databinding.SevenDayChallengeBinding
import com.valmerix.home.DialogClickListener
import com.valmerix.home.HomeActivity
import com.valmerix.util.AdHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.search.SearchView

class k(
    val target: Any,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val executor = target as ComponentActivity.f
                // A null pending runnable means there is nothing to do. b is cleared only after
                // run() returns, so if run() throws, the reference stays set.
                val runnable = executor.b ?: return
                runnable.run()
                executor.b = null
            }
            1 -> {
                // Both M_2 and its b may be null; in either case nothing is collapsed.
                val menuItem = (target as Toolbar).M_2?.b
                menuItem?.collapseActionView()
            }
            2 -> {
                val inputService = target as C
                inputService.m = null
                if (inputService.a_4.isFocused()) {
                    val commandQueue = inputService.l_3
                    var showKeyboard: Boolean? = null
                    var startInput: Boolean? = null
                    // The queued commands are folded in order so only their net effect is applied.
                    // StartInput and StopInput set both flags, while ShowKeyboard and HideKeyboard
                    // change only showKeyboard. For example, the queue [StartInput, HideKeyboard]
                    // ends with startInput=true and showKeyboard=false, so c() runs and then a()
                    // runs.
                    var i = 0
                    if (commandQueue.c > 0) {
                        val commands = commandQueue.a
                        do {
                            val command = commands[i] as C.a
                            when (command) {
                                C.a.StartInput -> {
                                    showKeyboard = true
                                    startInput = true
                                }
                                C.a.StopInput -> {
                                    showKeyboard = false
                                    startInput = false
                                }
                                C.a.ShowKeyboard,
                                C.a.HideKeyboard -> {
                                    // After a StopInput, later show or hide commands are ignored
                                    // until a StartInput appears. A null startInput, meaning
                                    // neither command was seen, still lets them through. For
                                    // example, [StopInput, ShowKeyboard] leaves showKeyboard
                                    // false.
                                    if (startInput != false) {
                                        showKeyboard = command == C.a.ShowKeyboard
                                    }
                                }
                                else -> {}
                            }
                            i++
                        } while (i < commandQueue.c)
                    }
                    commandQueue.f()
                    val inputMethodManager = inputService.b
                    // For a net start, c() runs before the keyboard call. For a net stop, it runs
                    // after it (see below). When neither command was seen, c() is not called at
                    // all.
                    if (startInput == true) {
                        inputMethodManager.c()
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            inputMethodManager.d()
                        } else {
                            inputMethodManager.a()
                        }
                    }
                    if (startInput == false) {
                        inputMethodManager.c()
                    }
                } else {
                    // Without focus, none of the queued commands are applied; the queue only
                    // receives the same f() call that follows folding.
                    inputService.l_3.f()
                }
            }
            3 -> ComputableLiveData.b(target as ComputableLiveData)
            4 -> ContentDisplayActivity.runDelayedUpdate(target as ContentDisplayActivity)
            5 -> {
                val receiver = target as HomeActivity_Depriicated.UpdateReceiver
                val activity = receiver.`this$0`
                activity.refreshData()
                activity.refreshHeader()
                (activity.mainBinding.headerBinding as HomeHeaderBinding).loadingView.setVisibility(8)
                // The no-argument Handler binds to the calling thread's Looper, so this branch
                // must run on a thread that has one. The follow-up action fires after 3000 ms.
                Handler().postDelayed(X(receiver, 2), 3000L)
            }
            6 -> {
                val callback = target as RecommendedTestActivityCallback
                val activity = callback.activity
                // pageIndex is sent as a string; for example, 0 becomes "0".
                activity.loadTests(activity.courseId, activity.pageIndex.toString())
            }
            7 -> {
                val activity = target as HomeActivity
                // The popup is built only when no dialog is recorded as active, so it is not
                // stacked over one tracked by that field.
                if (HomeActivity.activeDialog == null) {
                    activity.getUserSession().setIssignup(false)
                    activity.getUserSession().getFirebaseAnalytics().logEvent("Popup_7D_Chllnge_view", null)
                    val binding = SevenDayChallengeBinding.inflate(activity.getLayoutInflater())
                    val dialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme3)
                    dialog.setContentView(binding.root)
                    dialog.setCancelable(false)
                    // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
                    // setCancelable(false) stops the back key and outside touches from closing it.
                    dialog.getBehavior().setState(3)
                    // Option one is the default choice: 10 here matches the value radioOne's
                    // listener is built with, and the selected and checked states below agree with
                    // it.
                    activity.selectedOption = 10
                    binding.optionOne.setSelected(true)
                    binding.optionTwo.setSelected(false)
                    binding.optionThree.setSelected(false)
                    binding.radioOne.setChecked(true)
                    binding.radioTwo.setChecked(false)
                    binding.radioThree.setChecked(false)
                    binding.actionButton.setOnClickListener(DialogClickListener(activity, dialog, 0))
                    binding.optionOne.setOnClickListener(OptionClickListener(4, activity, binding))
                    binding.radioOne.setOnClickListener(RadioClickListener(binding, 10))
                    binding.optionTwo.setOnClickListener(com.android.wonderslate.appinapp.views.c(7, activity, binding))
                    binding.radioTwo.setOnClickListener(RadioOptionClickListener(binding, 6))
                    binding.optionThree.setOnClickListener(OptionSelectListener(9, activity, binding))
                    binding.radioThree.setOnClickListener(OptionRadioClickListener(binding, 8))
                    // The dialog is shown and recorded as active only while the activity is
                    // neither finishing nor destroyed, since showing a window for a dead activity
                    // fails.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        HomeActivity.activeDialog = AdHelper.SEVEN_DAY_CHALLENGE
                        dialog.show()
                    }
                    // The one-time signup flag is cleared whether or not the dialog was shown. The
                    // safe calls make this do nothing when the preferences are null.
                    activity.getUserSession().getDefaultPreferences()?.edit()?.putBoolean("is_signup_seven_daychallenge", false)?.apply()
                }
            }
            8 -> (target as com.facebook.e).a()
            else -> {
                val searchView = target as SearchView
                val inputView = searchView.j
                // Focus is taken off the input and handed to t_2, when present, before the
                // keyboard is hidden.
                inputView.clearFocus()
                searchView.t_2?.requestFocus()
                // If z is set and M.j gives a non-null result for the input view, that path is
                // used and the method returns early. In every other case, including a null result,
                // the InputMethodManager fallback below runs.
                if (searchView.z) {
                    val insetsController = M.j(inputView)
                    if (insetsController != null) {
                        insetsController.a.a()
                        return
                    }
                }
                // Flag 0 sets no special hide conditions. If the system service is null, the hide
                // is skipped without error.
                ContextCompat.getSystemService(inputView.getContext(), InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(inputView.getWindowToken(), 0)
            }
        }
    }
}
