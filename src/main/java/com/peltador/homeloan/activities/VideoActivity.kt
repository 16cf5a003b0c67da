/*
 * Plays a video link in a WebView inside picture-in-picture mode. onCreate records the activity in
 * AppUtils.currentActivity and calls setupVideoPlayer. That method first enters
 * picture-in-picture, then builds an inline HTML page that loads the YouTube iframe API and an
 * iframe pointing at the link. The link comes from a VideoList in the "video" extra or, failing
 * that, from a "link" extra; with neither, the WebView stays empty. The activity finishes as soon
 * as it stops, so closing the picture-in-picture window ends it.
 */
package com.peltador.homeloan.activities

import android.app.PictureInPictureParams
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Rational
import com.peltador.homeloan.model.VideoList
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.VideoBinding

class VideoActivity : MasterActivity() {
    lateinit var binding: VideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.currentActivity = this

        setupVideoPlayer()
    }

    override fun onStop() {
        super.onStop()
        // Stopping, including closing the picture-in-picture window, finishes the activity, so it
        // is never resumed later.
        finish()
    }

    fun setupVideoPlayer(){
        // From API 31 it uses a fixed 8:5 ratio with auto-enter, so leaving the app also enters
        // picture-in-picture; below that it uses a square ratio without auto-enter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val mDisplay = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(mDisplay)
            // The display size is only logged and does not affect the ratio.
            AppLogger.log("Height Width",mDisplay.widthPixels.toString()+ " " + mDisplay.heightPixels.toString())
            val aspectRatio = Rational(8, 5)
            val params: PictureInPictureParams = PictureInPictureParams.Builder()
                    .setAspectRatio(aspectRatio)
                    .setAutoEnterEnabled(true)
                    .build()
            enterPictureInPictureMode(params)
        } else {
            val params: PictureInPictureParams = PictureInPictureParams.Builder()
                    .setAspectRatio(Rational(1,1))
                    .build()
            enterPictureInPictureMode(params)
        }

        // When both extras are present, "video" wins and "link" is ignored.
        if (intent.hasExtra("video")) {
            val videoList = intent.getSerializableExtra("video")

            // htmlEncode escapes the link so its quotes cannot end the src attribute;
            // onPlayerReady starts playback once the API binds the player to the iframe with id
            // playerId.
            val video = "<html><body style='margin:0px;padding:0px;'>\n" +
                    "        <script type='text/javascript' src='http://www.youtube.com/iframe_api'></script><script type='text/javascript'>\n" +
                    "                var player;\n" +
                    "        function onYouTubeIframeAPIReady()\n" +
                    "        {player=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}\n" +
                    "        function onPlayerReady(event){player.playVideo();}\n" +
                    "        </script>\n" +
                    "        <iframe id='playerId' type='text/html' width=\"100%\" height=\"100%\"        src='" + TextUtils.htmlEncode((videoList as VideoList).videoLink.toString()) + "?enablejsapi=1&autoplay=1' frameborder='0'>\n" +
                    "        </body></html>"

            // The iframe API script needs JavaScript and DOM storage, and turning off the gesture
            // requirement lets playback start without a tap.
            val ws = binding.webView.getSettings()
            ws.javaScriptEnabled = true
            ws.domStorageEnabled = true
            ws.userAgentString = "1"
            ws.mediaPlaybackRequiresUserGesture = false
            // The base URL gives the inline page the YouTube origin for resolving references.
            binding.webView.loadDataWithBaseURL("http://www.youtube.com", video, "text/html", "utf-8", null)
        } else if (intent.hasExtra("link")) {
            // Same page as above, but the link is read as a Serializable extra and turned into
            // text with toString.
            val video = "<html><body style='margin:0px;padding:0px;'>\n" +
                    "        <script type='text/javascript' src='http://www.youtube.com/iframe_api'></script><script type='text/javascript'>\n" +
                    "                var player;\n" +
                    "        function onYouTubeIframeAPIReady()\n" +
                    "        {player=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}\n" +
                    "        function onPlayerReady(event){player.playVideo();}\n" +
                    "        </script>\n" +
                    "        <iframe id='playerId' type='text/html' width=\"100%\" height=\"100%\"        src='" + TextUtils.htmlEncode(intent.getSerializableExtra("link").toString()) + "?enablejsapi=1&autoplay=1' frameborder='0'>\n" +
                    "        </body></html>"

            // Same WebView settings as the "video" branch.
            val ws = binding.webView.getSettings()
            ws.javaScriptEnabled = true
            ws.domStorageEnabled = true
            ws.userAgentString = "1"
            ws.mediaPlaybackRequiresUserGesture = false
            binding.webView.loadDataWithBaseURL("http://www.youtube.com", video, "text/html", "utf-8", null)
        }
    }
}
