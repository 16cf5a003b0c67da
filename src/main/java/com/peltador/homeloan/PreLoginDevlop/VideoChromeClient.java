/*
 * Handles fullscreen requests from the landing screen's video WebView. When the embedded player
 * asks for a custom view, it starts VideoActivity. If the view is a FrameLayout whose focused
 * child is a VideoView, it moves that VideoView into the landing screen's WebView with media
 * controls, then removes it again when playback completes.
 */
package com.peltador.homeloan.PreLoginDevlop;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.peltador.homeloan.activities.VideoActivity;

public class VideoChromeClient extends WebChromeClient {

    private final MainLandingScreen landingScreen;

    public VideoChromeClient(MainLandingScreen mainLandingScreen) {
        this.landingScreen = mainLandingScreen;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        Intent i = new Intent(landingScreen, VideoActivity.class);
        landingScreen.startActivity(i);

        if (view instanceof FrameLayout) {
            FrameLayout frame = (FrameLayout) view;
            if (frame.getFocusedChild() instanceof VideoView) {
                VideoView video = (VideoView) frame.getFocusedChild();
                frame.removeView(video);
                // The VideoView is detached from its frame first, because a view can have only one
                // parent and addView throws otherwise.
                MainLandingScreen.getVideoWebView(landingScreen).addView(video);
                MainLandingScreen.getVideoWebView(landingScreen).setVisibility(View.VISIBLE);
                video.setMediaController(new MediaController(landingScreen));
                video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        video.setVisibility(View.GONE);
                        MainLandingScreen.getVideoWebView(landingScreen).removeView(video);
                    }
                });
            }
        }

    }
}
