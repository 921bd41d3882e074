/*
 * Runs one of four deferred jobs chosen by `kind`, casting `target` and `argument` to the types
 * that job needs, so a mismatched pairing fails with a ClassCastException when run. Kind 0 shows a
 * quiz question, kind 1 closes a coupon dialog, and kind 2 forwards a transaction status to the
 * plans fragment. Any other kind restarts a ViewIndexer's repeating timer with the given task.
 */
package com.valmerix.activity

import android.app.Dialog
import android.util.Log
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.datamodels.TransactionStatusModel
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.Timer
import java.util.TimerTask

class DeferredAction(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> ContentDisplayActivity.displayQuestion(target as ContentDisplayActivity, argument as QuizQuestion)

            1 -> {
                val fragment = target as PlansPurchaseFragment
                val couponAppliedDialog = argument as Dialog
                // isAdded is checked first because requireActivity throws when the fragment is not
                // attached. The && short-circuits before that call.
                if (fragment.isAdded &&
                    !fragment.requireActivity().isFinishing &&
                    !fragment.requireActivity().isDestroyed &&
                    couponAppliedDialog.isShowing
                ) {
                    couponAppliedDialog.dismiss()
                }
            }

            2 -> {
                val fragment = target as PlansPurchaseFragment
                val data = argument as TransactionStatusModel
                // If the fragment has been detached, the status is dropped rather than delivered.
                if (fragment.isAdded) {
                    fragment.onTransactionStatus(data.getStatus(), data.getMessage())
                }
            }

            else -> {
                val indexerInstance = target as ViewIndexer
                val task = argument as TimerTask
                // Once the crash shield has flagged ViewIndexer, the job does nothing.
                if (CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) return
                try {
                    try {
                        val codelessTimer = indexerInstance.c
                        // Any previous timer is cancelled before it is replaced, so only one
                        // indexing timer keeps firing.
                        if (codelessTimer != null) {
                            codelessTimer.cancel()
                        }
                        indexerInstance.d = null
                        val indexingTimer = Timer()
                        // The task runs at once and then every 1000 ms. A TimerTask that was
                        // already scheduled throws IllegalStateException here, which the inner
                        // catch logs.
                        indexingTimer.scheduleAtFixedRate(task, 0L, 1000L)
                        indexerInstance.c = indexingTimer
                    } catch (e: Exception) {
                        Log.e(ViewIndexer.e, "Error scheduling indexing job", e)
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ViewIndexer::class.java)
                }
            }
        }
    }
}
