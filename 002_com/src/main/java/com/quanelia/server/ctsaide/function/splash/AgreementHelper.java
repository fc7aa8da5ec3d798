/*
 * Builds the styled, clickable terms and privacy text shown on the policy screen. The terms and
 * privacy page URLs are read once from app string resources when the class is loaded. They are
 * then formatted into HTML string resources, and the parsed HTML is put into a
 * SpannableStringBuilder. For each URLSpan found, a span with the same URL is added that draws a
 * fixed blue color without underline.
 */
package com.quanelia.server.ctsaide.function.splash;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.core.text.HtmlCompat;

import com.zenralix.policy.R;
import com.quanelia.server.ctsaide.App;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementHelper {
    public static final AgreementHelper INSTANCE = new AgreementHelper();
    /**
     * Both URLs are filled in the static block through App.Companion.getApp(). The class must
     * therefore not be loaded before the App instance is available.
     */
    public static final String privacyUrl;
    public static final String termsUrl;

    static {
        App.Companion companion = App.Companion;
        String string = companion.getApp().getString(2131821491);
        Intrinsics.checkNotNullExpressionValue(string, "App.app.getString(R.stri\u2026erms_of_service_page_url)");
        termsUrl = string;
        String string2 = companion.getApp().getString(2131821278);
        Intrinsics.checkNotNullExpressionValue(string2, "App.app.getString(R.stri\u2026.privacy_policy_page_url)");
        privacyUrl = string2;
    }

    public final void setLinkColors(SpannableStringBuilder spannableStringBuilder) {
        // Searches the whole text. If the HTML holds no links, the array is empty and nothing is
        // changed.
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "spans");
        for (URLSpan url2 : spans) {
            Intrinsics.checkNotNullExpressionValue(url2, "span");
            // "#FF2886FF" is a fully opaque color, and false turns the underline off.
            setLinkClickable(spannableStringBuilder, url2, Color.parseColor("#FF2886FF"), false);
        }
    }

    /**
     * Adds a URLSpan subclass over the same start, end and flags as the given span, keeping its
     * URL so clicks still open it. Only the drawing is changed.
     */
    public final void setLinkClickable(SpannableStringBuilder spannableStringBuilder, URLSpan uRLSpan, int i, boolean z) {
        int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
        int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
        int spanFlags = spannableStringBuilder.getSpanFlags(uRLSpan);
        spannableStringBuilder.setSpan(new URLSpan(uRLSpan.getURL()) {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // super runs first and sets the default link color and underline. The two calls
                // after it overwrite those, so the chosen color and underline setting win.
                super.updateDrawState(textPaint);
                App.Companion.getApp();
                textPaint.setColor(i);
                textPaint.setUnderlineText(z);
            }
        }, spanStart, spanEnd, spanFlags);
    }

    public final CharSequence getTermsText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Fills the terms resource with termsUrl first and privacyUrl second. The resource's
        // placeholders must expect them in that order.
        String resources = context.getResources().getString(2131821277, new Object[]{termsUrl, privacyUrl});
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources.getStr\u2026cyPolicyContent\n        )");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(resources, 63));
        setLinkColors(spannableStringBuilder);
        return spannableStringBuilder;
    }

    public final CharSequence getPrivacyText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_name)");
        // Seven arguments: the app name, the terms URL, the privacy URL, then the app name four
        // more times. Each position must match a placeholder in the resource.
        String resources = context.getResources().getString(2131821269, new Object[]{string, termsUrl, privacyUrl, string, string, string, string});
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources.getStr\u2026        appName\n        )");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(resources, 63));
        setLinkColors(spannableStringBuilder);
        return spannableStringBuilder;
    }
}
