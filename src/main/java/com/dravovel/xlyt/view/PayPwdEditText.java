/*
 * A payment password field: a row of boxes, one dot per digit typed, and a listener that hears the
 * whole password once the last box is filled.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Hides the real EditText text and paints over the view in onDraw instead. The paint shows
 * pwdLength equal boxes split by lines and one filled circle per character held. onDraw never
 * calls super, so the typed characters themselves are not drawn. init sets numeric password input
 * and a length filter. initStyle later replaces the length, line width, colours and dot size. A
 * TextWatcher redraws on every edit and calls onFinish when the length reaches pwdLength.
 */
public class PayPwdEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    private OnTextFinishListener onTextFinishListener;
    /**
     * Defaults to 6 digits. The same value sets the length filter and the box count in onDraw.
     */
    private int pwdLength = 6;
    /**
     * Holds px once initStyle has run. Before that, linePaint is never given a stroke width and
     * keeps its default.
     */
    private float splitLineWidth = 1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays 0 until initStyle runs. While it is 0, onDraw uses an eighth of the smaller box side
     * instead.
     */
    private float dotRadius;

    public PayPwdEditText(Context context) {
        super(context);
        init();
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // Colour 0 is fully transparent.
        setTextColor(0);
        // Caps input at pwdLength digits, so there are never more characters than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires each time the text reaches exactly pwdLength. That includes retyping the
                // last digit after a deletion and a setText of a full-length string, since setText
                // also goes through this watcher.
                if (s.length() == pwdLength && onTextFinishListener != null) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * @param bgResId         background of the row of boxes
     * @param pwdLength       number of digits
     * @param splitLineWidth  width in dp of the lines between the boxes
     * @param splitLineColor  colour resource of those lines
     * @param pwdColor        colour resource of the dots
     * @param pwdSize         dot diameter in px
     */
    public void initStyle(int bgResId, int pwdLength, float splitLineWidth, int splitLineColor, int pwdColor, int pwdSize) {
        setBackgroundResource(bgResId);
        this.pwdLength = pwdLength;
        // Converts dp to px. For example, 1 dp at density 3 gives 3 px.
        this.splitLineWidth = splitLineWidth * getResources().getDisplayMetrics().density;
        linePaint.setColor(ContextCompat.getColor(getContext(), splitLineColor));
        linePaint.setStrokeWidth(this.splitLineWidth);
        dotPaint.setColor(ContextCompat.getColor(getContext(), pwdColor));
        // pwdSize is a diameter, so a value of 24 px gives a radius of 12.
        dotRadius = pwdSize / 2f;
        // setFilters replaces all filters, including the one from init. The filter only acts on
        // later edits, so text already longer than the new length stays.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        invalidate();
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        onTextFinishListener = listener;
    }

    public void clearText() {
        // Goes through the TextWatcher, which clears the dots.
        setText("");
    }

    public void showInputKeyboard() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Focus is requested before the keyboard is shown, so showSoftInput has this view as its
        // focused target.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a width of 600 with 6 digits gives 100 px boxes, lines at x 100 through 500,
        // and dot i centred at 100·i + 50.
        float boxWidth = getWidth() / (float) pwdLength;
        for (int i = 1; i < pwdLength; i++) {
            canvas.drawLine(boxWidth * i, 0, boxWidth * i, getHeight(), linePaint);
        }
        int typed = getText() == null ? 0 : getText().length();
        float radius = dotRadius > 0 ? dotRadius : Math.min(boxWidth, getHeight()) / 8f;
        for (int i = 0; i < typed; i++) {
            canvas.drawCircle(boxWidth * i + boxWidth / 2, getHeight() / 2f, radius, dotPaint);
        }
    }
}
