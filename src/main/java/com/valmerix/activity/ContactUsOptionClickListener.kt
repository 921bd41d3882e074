/*
 * Handles a tap in the contact-us help list of a plans purchase fragment, choosing the action by
 * the option text at the tapped position. The text comes from helpOptions, while the analytics
 * label comes from helpLabels at the same position, so both lists must line up index by index.
 * Depending on the option, a tap opens the question view, turns the dialog into a message form,
 * replaces the open dialogs with a call sheet, or submits fixed feedback and closes the sheet held
 * in bottomSheet. Text that matches no case does nothing but is still logged.
 */
package com.valmerix.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.wonderslate.appinapp.views.ViewClickListener
import com.valmerix.Course.DialogClickListener
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.DialogContactUsBinding
import com.valmerix.util.DensityUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class ContactUsOptionClickListener(
    private val helpOptions: ArrayList<String>,
    private val fragment: PlansPurchaseFragment,
    private val bottomSheet: Ref.ObjectRef<BottomSheetDialog?>,
    private val binding: DialogContactUsBinding,
    private val helpLabels: Array<String>,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Matching is by exact string. If an option's wording in helpOptions changes but the case
        // below does not, that option silently does nothing.
        val selected: String? = helpOptions[position]
        val fragment = fragment
        val binding = binding
        when (selected) {
            "I have a question" -> {
                fragment.openQuestionView(false)
            }

            "Other problems" -> {
                binding.helpList.visibility = View.GONE
                binding.messageInput.visibility = View.VISIBLE
                binding.headerIcon.setImageResource(DrawableIds.ic_info_yellow)
                val faqs = fragment.getViewModel().bundleFaqs.value
                // The FAQ section is hidden only when the FAQ list is set and empty. Otherwise,
                // including when the list is still null, the FAQ container is shown.
                if (faqs != null && faqs.size == 0) {
                    binding.faqSection.visibility = View.GONE
                }
                else {
                    binding.faqContainer.visibility = View.VISIBLE
                }
                binding.submitButton.visibility = View.VISIBLE
                binding.messageLayout.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
                binding.title.text = "How can we help you?"
            }
            "Call us/WhatsApp" -> {
                // Both existing dialogs are dismissed before the new sheet is built.
                if (fragment.contactUsDialog != null) {
                    fragment.contactUsDialog!!.dismiss()
                    Log.e("ddddd","2139dismissed")
                }
                if(fragment.plansDialog!=null && fragment.plansDialog!!.isShowing) {
                    fragment.plansDialog!!.dismiss()
                }
                val bottomSheet1 = BottomSheetDialog(fragment.requireActivity())
                bottomSheet1.setCancelable(true)
                bottomSheet1.setCanceledOnTouchOutside(true)
                bottomSheet1.setContentView(LayoutIds.dialog_call_whatsapp)
                bottomSheet1.setCancelable(true)
                bottomSheet1.setCanceledOnTouchOutside(true)
                try {
                    // show() only runs while the fragment is added and its activity is neither
                    // finishing nor destroyed, and any exception is printed. The view lookups
                    // below run either way.
                    if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed()){
                        bottomSheet1.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val llTitle = bottomSheet1.findViewById<LinearLayout>(ViewIds.llTitle)
                // 15 dp, converted to pixels, pads the start, top and end of the title row,
                // leaving the bottom at 0.
                val padding = DensityUtil.dpToPx(fragment.requireContext(), 15)
                llTitle!!.setPaddingRelative(padding, padding, padding, 0)

                val tvCall = bottomSheet1.findViewById<TextView>(ViewIds.tvCall2)
                val tvWhatsApp = bottomSheet1.findViewById<TextView>(ViewIds.tvWhatsApp2)

                // ViewClickListener kind 2 is attached to the call row and kind 3 to the second
                // row, each given the fragment and this sheet.
                tvCall!!.setOnClickListener(ViewClickListener(2, fragment, bottomSheet1))
                tvWhatsApp!!.setOnClickListener(ViewClickListener(3, fragment, bottomSheet1))
            }

            "I am not able to afford this" -> {
                if (fragment.contactUsDialog != null) {
                    fragment.contactUsDialog!!.dismiss()
                    Log.e("ddddd","2118dismissed")
                }
                // Sends the option text as feedback with true, then dismisses the sheet held in
                // bottomSheet. That sheet must already be set, or the !! throws.
                fragment.submitFeedback("I am not able to afford this", true)
                bottomSheet.element!!.dismiss()
            }
        }
        // Every tap, matched or not, is logged with the label at the same position in helpLabels.
        val bundle = Bundle()
        bundle.putString("Option", helpLabels[position])
        fragment.firebaseAnalytics!!.logEvent("Sub_contact_us_popup_click", bundle)

    }
}
