/*
 * Shows a web page in a WebView, with a toolbar and a menu to copy, reload, share or open that
 * page elsewhere. WebViewLauncher puts a label and URL into the intent as the "Label" and "Url"
 * extras, and onCreate reads them back into the label and url fields. The options menu and its
 * handlers then work from those fields. AssetWebViewClient shows the progress bar while a page
 * loads and hides the web view when the main page fails. It also passes each request to a
 * WebViewAssetLoader, so that local assets and resources can be served under "/assets/" and
 * "/res/".
 */
package com.quavivio.watchlist.ui.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import helper.MediaListHelper
import androidx.webkit.WebViewAssetLoader

import app.ui.base.BaseAdActivity
import app.databinding.WebViewBinding

import com.google.android.material.snackbar.Snackbar
import com.quavivio.watchlist.Cinelist
import com.quavivio.watchlist.R

class WebViewActivity : BaseAdActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object WebViewLauncher {
        @JvmStatic
        fun launch(activity: BaseAdActivity, label: String?, url: String?) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("Label", label)
            intent.putExtra("Url", url)
            activity.startActivity(intent)
        }
    }

    lateinit var binding: WebViewBinding
    var label: String? = null
    var url: String? = null
    /**
     * Set once in onCreate and read when the options menu is built, to decide whether the YouTube
     * item stays.
     */
    var isYoutubeUrl = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        label = intent?.getStringExtra("Label")
        url = intent?.getStringExtra("Url")
        isYoutubeUrl = url?.contains("https://www.youtube.com/watch") == true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = label
        supportActionBar?.subtitle = url
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Serves local assets and resources to the web view.
        val resolver = WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(this))
                .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(this))
                .build()

        Log.i("WebViewActivity", "Web Url -> $url")
        // With a null or empty URL, no settings or client are applied and nothing is loaded, so
        // the web view stays blank.
        if (!url.isNullOrEmpty()) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.isClickable = true
            binding.webView.settings.domStorageEnabled = true
            // LOAD_NO_CACHE together with clearCache(true), which also deletes disk files, makes
            // each opening fetch the page again instead of reading stored copies.
            binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.webView.clearCache(true)

            // The client is set before loadUrl, so the first page's start, finish, error and
            // intercept callbacks already go through it.
            binding.webView.webViewClient = AssetWebViewClient(resolver)
            // The isNullOrEmpty check above ensures that url is non-null here.
            binding.webView.loadUrl(url!!)
        }

        (application as Cinelist).component.initialize()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.web_menu, menu)
        if (!isYoutubeUrl) menu?.removeItem(R.id.item_view_on_youtube)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_copy_url -> {
                // Copying the field into a local val gives the block a fixed non-null String. A
                // null url still consumes the click by returning true and does nothing else.
                val url = url ?: return true
                runAction(Unit) {
                    // The clip description is the page label, or the copied-link string when there
                    // is no label.
                    val description = label ?: getString(R.string.copied_link)
                    val link = url
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(description, link)
                    clipboard.setPrimaryClip(clip)

                    Snackbar.make(binding.root, getString(R.string.copied_link), Snackbar.LENGTH_LONG).show()
                }
            }
            // Reload runs even when no URL was loaded.
            R.id.item_reload -> binding.webView.reload()
            R.id.item_share -> {
                val url = url ?: return true
                runAction(Unit) {
                    val textToShare = getString(R.string.sharing_text, url)
                    MediaListHelper.shareText(this@WebViewActivity, url, textToShare)
                }
            }
            R.id.item_view_on_youtube -> {
                val url = url ?: return true
                runAction(Unit) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Every item handled above reports the click as consumed. Only unknown items reach the
        // superclass.
        return true
    }

    /**
     * A WebViewClient that shows the progress bar while a page loads, hides the web view
     * on errors, and serves matching requests through the asset loader.
     *
     * @param resolver The WebViewAssetLoader that handles the "/assets/" and "/res/" paths.
     */
    inner class AssetWebViewClient(val resolver: WebViewAssetLoader) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // This makes the web view visible again if an earlier main-frame error hid it.
            binding.webView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        /**
         * @param request A WebResourceRequest object representing the incoming request.
         * @return A WebResourceResponse object if a handler can process the request, otherwise null.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // The loader answers only URLs that match its domain and one of the two registered
            // paths. It returns null for all others, and then the WebView loads the request over
            // the network as usual.
            return resolver.shouldInterceptRequest(request.url)
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // This callback also fires for failed subresources, so only a main-frame failure
            // hides the whole page until the next page start.
            if (request?.isForMainFrame == true) binding.webView.visibility = View.GONE
        }
    }

}
