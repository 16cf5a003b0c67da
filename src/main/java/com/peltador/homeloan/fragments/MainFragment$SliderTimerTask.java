package com.peltador.homeloan.fragments;

import android.os.Handler;

import java.util.TimerTask;

// posts the slider runnable to the handler on every timer tick
public final class MainFragment$SliderTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable runnable;

    public MainFragment$SliderTimerTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }


    @Override
    public void run() {
        // The timer thread must not touch views, so the work is posted to the handler's thread.
        handler.post(runnable);
    }
}
