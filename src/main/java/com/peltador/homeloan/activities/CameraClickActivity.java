/*
 * Shows CameraFragment, created with two empty string arguments, inside the camera_container view,
 * replacing any fragment already held there.
 */
package com.peltador.homeloan.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.R;
import com.peltador.homeloan.fragments.CameraFragment;

public final class CameraClickActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_click);
        getSupportFragmentManager().beginTransaction().replace(R.id.camera_container, CameraFragment.Companion.newInstance("", "")).commit();
    }
}
