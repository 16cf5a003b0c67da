/*
 * Gives every screen two shared behaviours. On create and on resume it writes itself into four
 * static Activity fields, and on create it also stores the application context. Its onClick
 * finishes the screen when the clicked view is the back button; subclasses that override onClick
 * hand their other views up to it.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. It keeps the screen in front in statics, for helpers and callbacks that
 * have no context of their own, and closes the screen from its back button.
 */
public class MasterActivity extends AppCompatActivity implements View.OnClickListener {

    /** The screen in front (the last one created or resumed). */
    public static Activity context;
    /**
     * These three always hold the same activity as context, because setCurrent assigns all four
     * together.
     */
    public static Activity currentActivity;
    public static Activity currentContext;
    public static Activity instance;
    public static Context appContext;

    /**
     * Three names for the runtime class's simple name, e.g. "AboutUsActivity" in that screen.
     */
    public final String tag = getClass().getSimpleName();
    public final String logTag = tag;
    public final String TAG = tag;

    public View backButton;
    public RelativeLayout backButtonLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        // onResume repeats this so that coming back to a screen makes it current again after
        // another screen was created on top.
        setCurrent(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrent(this);
    }

    private static void setCurrent(Activity activity) {
        context = activity;
        currentActivity = activity;
        currentContext = activity;
        instance = activity;
    }

    @Override
    public void onClick(View view) {
        // Matches the stored view, the stored layout, or any view carrying the backButton id even
        // if it was never stored.
        if (view == backButton || view == backButtonLayout || view.getId() == com.peltador.homeloan.R.id.backButton) {
            finish();
        }
    }
}
