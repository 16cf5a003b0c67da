/*
 * Auto-complete text field that takes its typeface from a custom "typeface" XML attribute and
 * offers suggestions whatever has been typed.
 */
package com.peltador.homeloan.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import unnamed.TypefaceHelper;

public class CustomedAutoCompleteText extends AutoCompleteTextView {

    /**
     * Built from code with no attributes, so no custom typeface is applied.
     */
    public CustomedAutoCompleteText(Context context) {
        super(context);
    }

    public CustomedAutoCompleteText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    public CustomedAutoCompleteText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context, attrs);
    }

    /**
     * Reads "typeface" from the app's resource namespace; attrs must not be null. A missing
     * attribute gives null, and that null is still passed to TypefaceHelper.
     */
    public final void applyTypeface(Context context, AttributeSet attrs) {
        String typeface = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "typeface");
        Typeface tf = TypefaceHelper.getTypeface(typeface);
        setTypeface(tf);
    }

    // Always filters with empty text, whatever was typed.
    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering("", keyCode);
    }

}
