/*
 * TextView that cuts its text to LINE_LIMIT lines and ends it with a "...全文" tag. The tag's last
 * two characters are drawn in the skin's primary colour. A pre-draw listener applies the cut
 * before each draw unless setShowAll(true) has been called.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravovel.xlyt.R;

import skin.support.content.res.SkinCompatResources;

public class EllipseTextView extends AppCompatTextView
{
    public static final int LINE_LIMIT = 3; //限制显示文字的行数
    public static final int LINE_MAX = 999;
    /**
     * Field initialisers run after the superclass constructor, so getContext() is already
     * available here.
     */
    private int tagTextColor = SkinCompatResources.getColor(getContext(), R.color.colorPrimary);
    private String tag = "...全文";
    private boolean showAll = false;

    // -------------------- Constructors -------------------- //
    public EllipseTextView(Context context)
    {
        this(context, null);
    }

    public EllipseTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public EllipseTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // TextView is itself an OnPreDrawListener, so registering this makes the onPreDraw below
        // run before each frame.
        getViewTreeObserver().addOnPreDrawListener(this);
        // Replaces the inflated text with a plain string, dropping any spans it had.
        setText(getText().toString());
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    @Override
    public boolean onPreDraw() {
        if (!showAll)
            replaceText(LINE_LIMIT);
        return super.onPreDraw();
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void replaceText(int n) {
        // n must be at least 2, because line n-2 is read; nothing changes at or above LINE_MAX.
        if (getLineCount() > n && n < LINE_MAX) {

            //如果文字行数超过展示限制
            int index = getLayout().getLineEnd(n - 1); //读取前n行的末尾索引
            // Character count of line n, e.g. line ends at 80 and 100 give 20.
            int lastTxtNum = index - getLayout().getLineEnd(n - 2); //获取第n行的个数
            String str = getText().toString().substring(0, index);

            Paint paint = new Paint();
            paint.setTextSize(getTextSize());
            float tagWidth = paint.measureText(tag);//tag 的宽
            float width = 0;
            char[] chars = str.toCharArray();

            // Walks back from the last kept character, adding widths until they reach the tag
            // width. E.g. 20px characters and a 60px tag add three, then at the fourth cut to
            // substring(0, i), dropping four characters. If line n has 15 characters or fewer, it
            // cuts at the first step and drops one.
            for (int i = chars.length - 1; i> 0; i--) {
                //依次倒着添加需要显示的内容的字符个数，
                //是否填满（或超过）剩余宽度，用（已用+tag）宽度和总宽度对比
                float textSize = paint.measureText(chars, i, 1);

                if ((width < tagWidth) && (i > tag.length()) && (lastTxtNum > 15)) {
                    width += textSize;
                } else {
                    str = str.substring(0, i) + tag;
                    break;
                }
            }
            // Colours the last two characters, the end of the tag; the new text normally fits in n
            // lines, so later pre-draws leave it alone.
            setColor(str, str.length() - 2, str.length(), tagTextColor);
        }
    }

    private void setColor(String text, int start, int end, int colorId)
    {
        if (start > end) {
            return;
        }
        SpannableStringBuilder spanStr = new SpannableStringBuilder(text);
        spanStr.setSpan(new ForegroundColorSpan(colorId),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(spanStr);
    }
}
