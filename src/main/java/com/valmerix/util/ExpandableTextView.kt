/*
 * Shortens a text view's content once it has been laid out and appends a clickable label to it.
 * Each constructor records the application context and then calls applyReadMore. That call stores
 * the first text in the tag, applies a bundled font and registers a one-time layout listener. The
 * listener picks the displayed text from the measured line count, expanded and maxLines, and
 * replaces the view's text with it. When the count exceeds maxLines, it also attaches a
 * ReadMoreSpan over the label and relies on LinkMovementMethod to deliver clicks.
 */
package com.valmerix.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView : AppCompatTextView {
    /**
     * Both fields are read only when the layout listener runs, so values set after construction
     * but before the first layout still shape the result. expanded chooses the label and whether
     * the text is cut at maxLines.
     */
    @JvmField
    var expanded = true
    @JvmField
    var maxLines = 3
    private val self: ExpandableTextView
        get() = this

    constructor(context: Context?) : super(context!!) {
        // The application context goes into a companion field shared by every instance, so each
        // new view replaces it. applyReadMore loads the font through the view's own context.
        Companion.context = context?.applicationContext
        applyReadMore()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        Companion.context = context?.applicationContext
        applyReadMore()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        Companion.context = context?.applicationContext
        applyReadMore()
    }

    /**
     * For empty text this returns at once, so no tag, font or listener is set.
     */
    fun applyReadMore() {
        if (self.text.toString().isEmpty())
            return

        // Keeps the first non-empty text in the tag. A later call never overwrites an existing
        // tag, so the tag holds the text from before the listener shortened it.
        if (this.self.tag == null) {
            this.self.tag = this.self.text
        }

        //Apply font style to text view
        val tf = Typeface.createFromAsset(this.self.context.assets, "lato_regular.ttf")
        this.self.typeface = tf

        this.self.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout(){
                // The listener is removed before anything else. Setting the text below lays the
                // view out again, and without this step that new layout would run the listener a
                // second time.
                this@ExpandableTextView.self.viewTreeObserver.removeGlobalOnLayoutListener(this)
                if (this@ExpandableTextView.self.layout == null)
                    return

                val lineCount = this@ExpandableTextView.self.layout.lineCount
                val clickableString = if (this@ExpandableTextView.expanded) "Read More.."else "Read Less"

                val text = if (lineCount <= this@ExpandableTextView.maxLines) {
                    val lastCharIndex = this@ExpandableTextView.self.layout.getLineEnd(this@ExpandableTextView.self.layout.lineCount - 1)
                    this@ExpandableTextView.self.text.subSequence(0, lastCharIndex).toString()
                }else if (this@ExpandableTextView.expanded && this@ExpandableTextView.maxLines > 0 && this@ExpandableTextView.self.lineCount >= this@ExpandableTextView.maxLines) {

                    val lastCharIndex = this@ExpandableTextView.self.layout.getLineEnd(this@ExpandableTextView.maxLines-1)
                    // Example with maxLines 3, the third line ending at index 120 and the
                    // 11-character label: the cut lands at 120 - 11 + 1 = 110, so 110 characters
                    // are kept, then a space and the label. coerceAtLeast keeps the end at 0 when
                    // the lines are shorter than the label.
                    this@ExpandableTextView.self.text.subSequence(0, (lastCharIndex - clickableString.length + 1).coerceAtLeast(0)).toString()+ " " + clickableString
                }else{
                    val lastCharIndex = this@ExpandableTextView.self.layout.getLineEnd(this@ExpandableTextView.self.layout.lineCount - 1)
                    this@ExpandableTextView.self.text.subSequence(0, lastCharIndex).toString()+ " " + clickableString
                }

                this@ExpandableTextView.self.text = text
                this@ExpandableTextView.self.movementMethod = LinkMovementMethod.getInstance()

                // The span is added only when the layout had more lines than maxLines. It runs
                // from the label's first occurrence to the end of the text.
                if (lineCount > this@ExpandableTextView.maxLines) {
                    val str = this@ExpandableTextView.self.text.toString()
                    val ssb = SpannableStringBuilder(str)

                    if (str.contains(clickableString, false)) {
                        ssb.setSpan(ReadMoreSpan(this@ExpandableTextView),str.indexOf(clickableString, 0, false), str.length, 0)
                    }
                    this@ExpandableTextView.self.setText(ssb, TextView.BufferType.SPANNABLE)
                }
                this@ExpandableTextView.self.isSelected = true
            }
        })
    }

    companion object {
        var context: Context? = null
    }
}
