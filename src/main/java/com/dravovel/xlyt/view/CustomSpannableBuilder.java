/*
 * Wraps one SpannableStringBuilder and adds spans to it. One method adds a clickable span with a
 * colour over a range, and the other colours several ranges given as a map. Both return the same
 * builder, so repeated calls add to what earlier calls set.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.Iterator;
import java.util.Map;

public class CustomSpannableBuilder {

    private SpannableStringBuilder mBuilder;
    private Context mContext;

    public CustomSpannableBuilder(Context context, String text){
        mContext = context;
        mBuilder = new SpannableStringBuilder(text);
    }

    public SpannableStringBuilder getSpannableString(int start, int end,
                                                     int colorId, final View.OnClickListener listener) {

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the span; end is
        // exclusive.
        mBuilder.setSpan(new Clickable(listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // colorId is a colour resource id, resolved through the context's resources.
        mBuilder.setSpan(new ForegroundColorSpan(
                        mContext.getResources().getColor(colorId)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mBuilder;
    }

    /**
     * Each entry is start to end; e.g. {0→4, 10→12} colours characters 0–3 and 10–11. A map holds
     * only one range per start index.
     */
    public SpannableStringBuilder getSpannableString(Map<Integer, Integer> location, int colorId) {
        Iterator<Map.Entry<Integer, Integer>> entries = location.entrySet().iterator();
        while (entries.hasNext()) {

            Map.Entry<Integer, Integer> entry = entries.next();
            mBuilder.setSpan(new ForegroundColorSpan(
                            mContext.getResources().getColor(colorId)),
                    entry.getKey(),
                    entry.getValue(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return mBuilder;
    }

    private class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onClick(v);
            }
        }

        /**
         * 重写父类updateDrawState方法
         * 我们可以给TextView设置字体颜色，背景颜色等等...
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The superclass applies link colour and underline; the underline is then removed.
            ds.setUnderlineText(false);
        }
    }
}
