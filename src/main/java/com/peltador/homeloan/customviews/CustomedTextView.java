/*
 * Text view that applies a custom "typeface" layout attribute only when the layout actually sets
 * it.
 */
package com.peltador.homeloan.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TypefaceHelper;

public class CustomedTextView extends AppCompatTextView {

    public CustomedTextView(Context context) {
        // Built from code, so no typeface attribute is read.
        super(context);
    }

    public CustomedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    public CustomedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {
        String typeface = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "typeface");
        // The null check means a view without the attribute keeps the typeface from its style,
        // instead of passing null to TypefaceHelper.
        if (typeface != null) {
            Typeface tf = TypefaceHelper.getTypeface(typeface);
            setTypeface(tf);
        }
    }
}
