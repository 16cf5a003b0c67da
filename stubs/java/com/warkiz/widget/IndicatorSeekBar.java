// Stand-in for com.warkiz.widget.IndicatorSeekBar (warkiz/IndicatorSeekBar, not served by Maven
// Central): a seek bar. The app names only the type (a view binding field); the library's value
// bubble and tick marks are not drawn.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
