/*
 * Button whose font comes from a custom "typeface" attribute in its XML layout.
 */
package com.peltador.homeloan.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.TypefaceHelper;

public class CustomedButton extends Button {

    public CustomedButton(Context context) {
        // With no attribute set, the button keeps its default typeface.
        super(context);
    }

    public CustomedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    public CustomedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context, attrs);
    }

    /**
     * attrs must not be null. The attribute value, null if it is absent, goes straight to
     * TypefaceHelper and then to setTypeface.
     */
    public final void applyTypeface(Context context, AttributeSet attrs) {
        String typeface = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "typeface");
        Typeface tf = TypefaceHelper.getTypeface(typeface);
        setTypeface(tf);
    }
}
