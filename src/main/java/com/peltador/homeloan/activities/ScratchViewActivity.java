/*
 * Shows a scratch card screen. A listener on the ScratchView logs each change in the revealed
 * percentage and shows a short toast once the card counts as fully revealed.
 */
package com.peltador.homeloan.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.R;
import com.anupkumarpanwar.scratchview.ScratchView;

import unnamed.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchViewActivity extends AppCompatActivity {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_scratch_view);
        this.initScratchView();
    }

    public final void initScratchView() {
        new Dialog(this);
        ((ScratchView) this.findViewById(R.id.scratchView)).setRevealListener((ScratchView.IRevealListener) (new ScratchView.IRevealListener() {
            // Called repeatedly as the user scratches; the percentage is only logged at debug
            // level, with no threshold checked here.
            public void onRevealPercentChangedListener(ScratchView scratchView, float visiblePercent) {
                Intrinsics.checkNotNullParameter(scratchView, "scratchView");
                AppLogger.debug("Revealed", String.valueOf(visiblePercent));
            }

            // The ScratchView decides when the card is revealed; this callback only shows the
            // toast.
            public void onRevealed(ScratchView scratchView) {
                Intrinsics.checkNotNullParameter(scratchView, "scratchView");
                Toast.makeText(ScratchViewActivity.this, "Revealed!", Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
