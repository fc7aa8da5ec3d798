/*
 * Builds the two agreement texts from string resources that hold HTML, filling in the terms URL
 * and the privacy URL. After parsing, every URLSpan is swapped for a blue, non-underlined span. A
 * click on that span opens WebActivity with the link's visible text as the title and the span's
 * URL as the page, instead of handing the URL to the default view action.
 */
package com.quanelia.server.ctsaide.function.splash

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.AppEntry
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.common.WebActivity

object AgreementHelper {
    /**
     * Resolved once, when the object is first used. AppEntry.sdkConfig must already be set by then, and
     * the text stays fixed for the process.
     */
    private val termsUrl = AppEntry.sdkConfig.getString(R.string.terms_of_service_page_url)
    private val privacyUrl = AppEntry.sdkConfig.getString(R.string.privacy_policy_page_url)

    fun getAgreementText(context: Context): CharSequence {
        val html = context.resources.getString(R.string.spe_first_agress, termsUrl, privacyUrl)
        val spanText = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
        replaceUrlSpans(spanText)
        return spanText
    }

    fun getPrivacyText(context: Context): CharSequence {
        val appName = context.getString(R.string.app_name)
        // The format arguments go app name, terms URL, privacy URL, then app name twice more, so
        // the resource's placeholders have to follow that order.
        val html = context.resources.getString(R.string.spe_privacy_policy_content, appName, termsUrl, privacyUrl, appName, appName)
        val spanText = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
        replaceUrlSpans(spanText)
        return spanText
    }

    private fun replaceUrlSpans(spanText: SpannableStringBuilder) {
        // getSpans returns an array, so removing and re-adding spans inside this loop does not
        // change what is being iterated.
        spanText.getSpans(0, spanText.length, URLSpan::class.java).forEach { span, ->
            setLinkClickable(spanText, span, Color.parseColor("#FF2886FF"), false)
        }
    }

    private fun setLinkClickable(spanText: SpannableStringBuilder, urlSpan: URLSpan, color: Int, isUnderlineText: Boolean) {
        // Start, end and flags are read before the span is removed, so the replacement covers
        // exactly the same range with the same span behaviour.
        val start = spanText.getSpanStart(urlSpan)
        val end = spanText.getSpanEnd(urlSpan)
        val flags = spanText.getSpanFlags(urlSpan)
        spanText.removeSpan(urlSpan)
        val span = object : URLSpan(urlSpan.url) {
            override fun onClick(widget: View) {
                val text = if (widget is TextView) {
                    // start and end were captured when the span was built, so this slice relies on
                    // the widget still showing this same text. A click from a view that is not a
                    // TextView gets a fixed fallback title.
                    widget.text.subSequence(start, end).toString()
                } else {
                    "内置浏览器"
                }
                WebActivity.start(widget.context, text, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = isUnderlineText
            }
        }
        spanText.setSpan(span, start, end, flags)
    }
}
