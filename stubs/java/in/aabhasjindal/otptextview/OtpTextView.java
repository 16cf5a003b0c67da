// Stand-in for in.aabhasjindal.otptextview.OtpTextView (aabhasr1/OtpView, not served by Maven
// Central): a row of digit boxes fed by one number field limited to the OTP's length (the layout's
// "length" attribute, 4 when absent, as in the library). showError outlines the boxes in red
// until the text changes.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OtpTextView extends FrameLayout {
    private final TextView[] boxes;
    private final EditText input;
    private boolean error;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int length = 4;
        // Only an attribute named length is read; the library's other attributes (box size, text
        // size, backgrounds, bar options) are ignored here, where the library applies them.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("length".equals(attrs.getAttributeName(i))) {
                length = attrs.getAttributeIntValue(i, length);
            }
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (44 * density), (int) (48 * density));
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                error = false;
                refresh();
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    public String getOTP() {
        return input.getText().toString();
    }

    public void setOTP(String otp) {
        input.setText(otp);
    }

    public void showError() {
        error = true;
        refresh();
    }

    public void requestFocusOTP() {
        input.requestFocus();
        input.setSelection(input.length());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    private void refresh() {
        String otp = input.getText().toString();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
            GradientDrawable outline = new GradientDrawable();
            outline.setCornerRadius(6 * density);
            outline.setColor(Color.WHITE);
            outline.setStroke((int) (2 * density), error ? Color.RED : i == otp.length() ? Color.DKGRAY : Color.LTGRAY);
            boxes[i].setBackground(outline);
        }
    }
}
