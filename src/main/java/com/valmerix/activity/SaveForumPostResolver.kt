/*
 * Renders the reply of the SaveForumPost request on the AskValmerixAi screen. On success, the
 * answer area is shown. A non-empty answerText goes either to a TextView as rewritten HTML or to a
 * WebView as a full page, depending on whether it contains image or ordered-list markup. A null or
 * empty answer shows the response's message instead. The loading views are hidden on every success
 * path.
 */
package com.valmerix.activity

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import com.valmerix.datamodels.ForumPostResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import java.util.regex.Pattern

class SaveForumPostResolver(
    val askActivity: AskValmerixAi,
    val startTime: Long,
    tag: String
) : ResponseResolver<ForumPostResponse>(askActivity, false, true, "SaveForumPost", tag) {

    override fun failure(error: APIError) {
        (System.currentTimeMillis() - startTime).toString()
    }

    override fun success(response: ForumPostResponse?) {
        (System.currentTimeMillis() - startTime).toString()
        // The answer layout becomes visible on every success path, before the branch is chosen.
        askActivity.binding.answerLayout.visibility = View.VISIBLE
        // Both a null and an empty answerText fall through to the message branch at the end.
        if (response!!.answerText != null && response.answerText != "") {
            askActivity.binding.loadingView.visibility = View.GONE
            askActivity.binding.loadingText.visibility = View.GONE
            // Markup with images or ordered lists goes to the WebView, because the TextView path
            // renders only through fromHtml.
            if (!response.answerText.contains("<img") && !response.answerText.contains("<ol")) {
                askActivity.binding.tvAnswer.visibility = View.VISIBLE
                askActivity.binding.answerFooter.visibility = View.VISIBLE
                askActivity.binding.wvAnswer.visibility = View.GONE
                // The bundled font is loaded only when the answer contains subscript tags.
                if (response.answerText.contains("<sub>")) {
                    askActivity.binding.tvAnswer.typeface =
                        Typeface.createFromAsset(askActivity.assets, "fonts/roboto_black.ttf")
                }
                askActivity.binding.tvAnswer.visibility = View.VISIBLE
                // Any exception during rewriting or parsing falls back to rendering the raw
                // answerText with fromHtml.
                try {
                    var description = response.answerText
                    val p1 = Pattern.compile("<sub>")
                    val m1 = p1.matcher(description)
                    // Each sub and sup tag gets two nested small tags. For example,
                    // "H<sub>2</sub>O" becomes "H<sub><small><small>2</small></small></sub>O", so
                    // the script text renders smaller.
                    description = m1.replaceAll("<sub><small><small>")
                    val p2 = Pattern.compile("</sub>")
                    val m2 = p2.matcher(description)
                    description = m2.replaceAll("</small></small></sub>")
                    val p3 = Pattern.compile("<sup>")
                    val m3 = p3.matcher(description)
                    description = m3.replaceAll("<sup><small><small>")
                    val p4 = Pattern.compile("</sup>")
                    val m4 = p4.matcher(description)
                    description = m4.replaceAll("</small></small></sup>")
                    // lastQuery holds the rewritten HTML, not the raw answer.
                    askActivity.lastQuery = description
                    val sp = CommonUtil.fromHtml(description)
                    val spannableBuilder = SpannableStringBuilder(CommonUtil.trimSpanned(sp, sp.length))
                    askActivity.binding.tvAnswer.setText(spannableBuilder)
                } catch (e: Exception) {
                    askActivity.binding.tvAnswer.text = CommonUtil.fromHtml(response.answerText)
                }
            } else {
                askActivity.binding.tvAnswer.visibility = View.GONE
                askActivity.binding.wvAnswer.visibility = View.VISIBLE
                var data = response.answerText
                val p1 = Pattern.compile("<img ")
                val m1 = p1.matcher(data)
                // Only tags written as "<img " with a following space are matched. Each one gets
                // an inline style that caps its width at the page width.
                data = m1.replaceAll("<img style='max-width: 100%; background-color:#FFFFFF' ")
                val p2 = Pattern.compile("\"")
                val m2 = p2.matcher(data)
                data = m2.replaceAll("\"")
                // The fragment is wrapped in a full document with black text on a white
                // background.
                val html = "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}</style></head>" +
                        "<body>" + data + "</body></html>"
                // The whole page string is placed inside bold tags and loaded with an empty base
                // URL and an empty history URL.
                askActivity.binding.wvAnswer.loadDataWithBaseURL(
                    "",
                    String.format("<b>%s</b>", html),
                    "text/html; charset=utf-8",
                    "UTF-8",
                    ""
                )
            }
        } else {
            // The message branch shows response.message in the TextView and hides the WebView.
            askActivity.binding.tvAnswer.visibility = View.VISIBLE
            askActivity.binding.wvAnswer.visibility = View.GONE
            askActivity.binding.tvAnswer.text = response.message
            askActivity.binding.loadingView.visibility = View.GONE
            askActivity.binding.loadingText.visibility = View.GONE
        }
    }
}
