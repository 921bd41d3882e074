/*
 * One click listener shared by many screens, selecting its behaviour with `kind`. Each kind casts
 * `owner` and `payload` to its own expected types. These actions include dismissing dialogs,
 * sharing, opening a WhatsApp send intent, forwarding an adapter item, toggling a MotionLayout,
 * leaving an activity, and wrapping a Snackbar action. Constructing it with a kind whose cast
 * types do not match the passed objects throws ClassCastException on click.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.adapter.ItemListAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.datamodels.ListItem
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.FeedbackUtils
import com.valmerix.util.ShareUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

class MultiClickListener(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any?,
) : View.OnClickListener {

    /**
     * Adapter form: fixes kind 5 and stores the item as payload. The index is not kept.
     */
    constructor(adapter: ItemListAdapter, index: Int, item: ListItem) : this(5, adapter, item)

    override fun onClick(view: View) {
        when (kind) {
            0 -> ContentDisplayActivity.handleSheetClick(owner as ContentDisplayActivity, payload as BottomSheetDialog, view)

            1 -> {
                val homeActivity = owner as HomeActivity_Depriicated
                // The event is logged before any dismissal. The share runs even when the activity
                // is finishing, because only the dismiss is guarded.
                homeActivity.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
                if (!homeActivity.isFinishing && !homeActivity.isDestroyed) {
                    (payload as BottomSheetDialog).dismiss()
                }
                ShareUtils.shareApp(1, homeActivity, homeActivity.firebaseAnalytics, "")
            }

            2 -> {
                val activity = owner as SubCourseActivity__
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // setPackage limits the send intent to WhatsApp. If that app is missing,
                // startActivity throws ActivityNotFoundException, which the catch turns into a
                // toast.
                intent.setPackage("com.whatsapp")
                intent.putExtra(Intent.EXTRA_TEXT, payload as String?)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity.mContext, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }

            3 -> {
                val activity = owner as SubscriptionPaymentActivity_Depricated
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = payload as Dialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }

            4 -> {
                val activity = owner as UnAttemptedTestActivity
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.setPackage("com.whatsapp")
                intent.putExtra(Intent.EXTRA_TEXT, payload as String?)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }

            // The adapter's listener receives the item that was captured when this listener was
            // built.
            5 -> (owner as ItemListAdapter).listener.onItemClick(payload as ListItem)

            6 -> {
                val activity = owner as DocViewerActivity
                val isit = payload as Ref.BooleanRef
                val tag = activity.logTag
                Log.e(tag, "transiotn=${activity.motionLayout?.currentState}_${isit.element}")
                Log.e(tag, "transiotn=hh${activity.motionLayout?.startState}_${isit.element}")
                // The BooleanRef is shared state across clicks and acts as a toggle. Both branches
                // set the same transition pair. When the flag is true the layout animates to the
                // start and the flag becomes false. Otherwise it animates to the end and the flag
                // becomes true.
                if (isit.element) {
                    activity.motionLayout?.setTransition(R.id.startDocHead, R.id.endDocHead)
                    Log.e(tag, "transiotn=hh${activity.motionLayout?.startState}_${R.id.endDocHead}")
                    isit.element = false
                    activity.motionLayout?.transitionToStart()
                } else {
                    activity.motionLayout?.setTransition(R.id.startDocHead, R.id.endDocHead)
                    Log.e(tag, "transiotn=hh${activity.motionLayout?.startState}_${R.id.endDocHead}")
                    isit.element = true
                    activity.motionLayout?.transitionToEnd()
                }
            }

            7 -> {
                val exitListener = owner as LearnFragment.ExitPopupListener
                val learnFragment = exitListener.`this$0`
                // If the fragment is detached or has no host activity, the click is ignored
                // entirely, including the analytics event.
                if (learnFragment.isAdded && learnFragment.hostActivity != null) {
                    val bundle = Bundle()
                    bundle.putString("type", payload as String?)
                    learnFragment.firebaseAnalytics.logEvent("Act_checklist_Exitpop_quit", bundle)
                    if (learnFragment.exitDialog.isShowing) {
                        learnFragment.exitDialog.dismiss()
                    }
                    // Finishing the host activity comes after the dialog is dismissed, so the
                    // dialog is closed first.
                    learnFragment.hostActivity!!.finish()
                }
            }

            8 -> {
                val learnFragmentNew = owner as LearnFragmentNew
                val payloadDialog = payload as BottomSheetDialog
                // The FAQ screen is started before the bottom sheet is dismissed.
                learnFragmentNew.startActivity(
                    Intent(learnFragmentNew.requireActivity(), FAQActivity::class.java)
                )
                payloadDialog.dismiss()
            }

            9 -> {
                val binding = owner as DialogFeedbackNewBinding
                FeedbackUtils.onFeedbackOption(4, payload as Activity, binding)
            }

            10 -> {
                val activity = owner as Activity
                val payloadDialog = payload as BottomSheetDialog
                activity.startActivity(
                    Intent(activity, ChangeAddRemoveClassActivity::class.java)
                )
                payloadDialog.dismiss()
            }

            else -> {
                val bar = owner as Snackbar
                (payload as View.OnClickListener).onClick(view)
                bar.dismiss()
            }
        }
    }
}
