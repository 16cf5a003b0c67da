/*
 * Hosts the post-login home: it starts loading the customer's data into a shared view model and
 * exposes its own views through static helpers. onCreate starts four view-model loads and an
 * offer-banner request whose reply goes to ImageSliderCallback. The companion functions take the
 * activity as an argument, so a callback holding only the activity can store the slider adapter,
 * reveal the slider, reach the web pane, load a page and change the title bar.
 */
package com.peltador.homeloan.PostLoginDevelop

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.MasterActivity
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.ViewModelMainActivity
import com.smarteist.autoimageslider.SliderView
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BannerSliderAdapter
import unnamed.PrefsHelper
import unnamed.SessionHandler

/**
 * The home screen after login: a title bar with logout over MainFragment. It fills the
 * activity-wide ViewModelMainActivity that MainFragment reads: the customer's details, loans,
 * slider and videos. Its offer slider and video pane are filled by ImageSliderCallback.
 */
class PostLoginMainActivity : MasterActivity() {
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var alertDialog: AlertDialog
    @JvmField var application: MyApplication? = null
    /**
     * Set only through setLoanDetails once the banners arrive, so it stays null until then and
     * getLoanDetails can return null.
     */
    private var loanDetails: BannerSliderAdapter? = null
    /**
     * The viewModel() delegate resolves the instance lazily on first use, which here is the first
     * load call in onCreate.
     */
    private val viewModel: ViewModelMainActivity by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_login_main)
        // The cast throws if the process's application object is not a MyApplication.
        application = getApplication() as MyApplication
        coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!
        findViewById<View>(R.id.logout)!!.setOnClickListener { SessionHandler.logout(this) }

        // Each load is only started here; its result reaches the screen later through the view
        // model, not through a return value.
        viewModel.getUserDetailList()
        viewModel.getUserLoanList()
        viewModel.getSliderList()
        viewModel.getVideoList()
        // The banner call goes around the view model; its reply is handed to ImageSliderCallback
        // together with this activity so the callback can reach the slider through the companion
        // helpers.
        MyApplication.mainApiService.getOfferBanners(PrefsHelper.getString("AUTH_TOKEN")).enqueue(ImageSliderCallback(this))
    }

    companion object {
        /** The message last shown to the customer; screens clear it before a new choice. */
        @JvmField var lastMessage: String = ""

        /** Keeps the offer slider's adapter and shows the slider. */
        @JvmStatic fun setLoanDetails(activity: PostLoginMainActivity, adapter: BannerSliderAdapter) {
            activity.loanDetails = adapter
            getOfferSlider(activity).visibility = View.VISIBLE
        }

        @JvmStatic fun getLoanDetails(activity: PostLoginMainActivity): BannerSliderAdapter? = activity.loanDetails

        /**
         * These getters look the view up again on every call, and the !! makes them throw if the
         * current layout has no such view.
         */
        @JvmStatic fun getOfferSlider(activity: PostLoginMainActivity): SliderView = activity.findViewById<SliderView>(R.id.offerSlider)!!

        @JvmStatic fun getWebContainer(activity: PostLoginMainActivity): View = activity.findViewById<View>(R.id.webContainer)!!

        @JvmStatic fun getWebView(activity: PostLoginMainActivity): WebView = activity.findViewById<WebView>(R.id.webView)!!

        /**
         * JavaScript is enabled and a plain WebViewClient is set before loading, so pages the site
         * navigates to open inside this WebView rather than in a browser.
         */
        @JvmStatic fun loadWebPage(activity: PostLoginMainActivity, webView: WebView, url: String) {
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            webView.loadUrl(url)
        }

        /** Puts a title and a line under it in the title bar. */
        @JvmStatic fun updateTitle(activity: PostLoginMainActivity, title: String, subtitle: String) {
            activity.findViewById<TextView>(R.id.homeTitle)!!.text = title
            val line = activity.findViewById<TextView>(R.id.homeSubtitle)!!
            line.text = subtitle
            // The subtitle line is only ever made visible; nothing in this class hides it again.
            line.visibility = View.VISIBLE
        }
    }
}
