/*
 * Shows a page in a WebView under a title, both passed as intent extras by the companion's start.
 * setupUi loads the URL and intercepts every link the page navigates to. Each such link needs the
 * user's confirmation in a dialog and then opens in an outside app, never inside this WebView. The
 * close button and the back key both just finish the activity.
 */
package com.quanelia.server.ctsaide.function.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.zenralix.base2.activity.BaseBindingActivity
import base.WebViewModel
import com.quanelia.server.ctsaide.R
import app.databinding.ActivityNewsBindingBase

open class WebActivity : BaseBindingActivity<WebViewModel, ActivityNewsBindingBase>() {

    override fun getViewModelClass(): Class<WebViewModel> {
        return WebViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    companion object Launcher {
        /**
         * Returns the companion object itself.
         */
        val launcher get() = this
        private val urlKey = "url"
        private val titleKey = "title"

        fun start(context: Context, title: String?, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(getUrlKey(), url)
            intent.putExtra(getTitleKey(), title)
            // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP removes any
            // activities above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        fun getTitleKey(): String {
            return titleKey
        }

        fun getUrlKey(): String {
            return urlKey
        }
    }

    override fun setupUi() {
        val url = intent.getStringExtra(urlKey)

        binding.newsWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // every navigation is confirmed by the user and opened outside the app
                showExternalLinkDialog {
                    openInBrowser(url)
                }
                // Returning true stops the WebView from loading the link, so the current page
                // stays shown whether or not the user confirms.
                return true
            }
        }

        binding.newsWebView.settings.javaScriptEnabled = true
        // The !! throws if the url extra is missing, so callers must supply it, as start does.
        binding.newsWebView.loadUrl(url!!)

        binding.newsImage.setOnClickListener(this::onClick)

        val title = intent.getStringExtra(titleKey)
        // isEmpty treats both a missing title and an empty one as absent, so the default title
        // resource is used.
        if (!TextUtils.isEmpty(title)) {
            binding.newsTitle.text = title
        } else {
            binding.newsTitle.setText(R.string.title_web)
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.news_image -> closePage()
        }
    }

    override fun onBackPressed() {
        // Back closes the page even when the WebView has history, since links never load inside
        // it.
        closePage()
    }

    private fun closePage() {
        finish()
    }

    private fun openInBrowser(url: String) {
        val uri = Uri.parse(url)
        val it = Intent(Intent.ACTION_VIEW, uri)
        // This extra tags the link with this app's package name, so a browser can reuse the same
        // window for this app's links.
        it.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
        // If no app can handle the URI, the exception is swallowed and nothing opens.
        try {
            startActivity(it)
        } catch (e: ActivityNotFoundException) {
            // no web browser
        }
    }

    /**
     * The action runs only on the positive button; the negative button just dismisses the dialog.
     */
    private fun showExternalLinkDialog(action: Runnable) {
        AlertDialog.Builder(this)
            .setMessage("您将打开外部链接，内容不受我们控制")
            .setNegativeButton("取消") { _, _ -> }
            .setPositiveButton("确定", DialogInterface.OnClickListener { _, _ ->
                action.run()
            })
            .show()
    }
}
