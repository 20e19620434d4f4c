/*
 * Draws a span of text in blue without an underline and passes clicks to an optional
 * OnLinkClickListener.
 */
package com.dravovel.xlyt.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class CustomClickUrlSpan extends ClickableSpan {
    private String url;
    private OnLinkClickListener mListener;
    // url为链接的文本
    public CustomClickUrlSpan(String url, OnLinkClickListener listener) {
        super();
        this.url = url;
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener, the click is ignored.
        if (this.mListener != null) {
            this.mListener.onLinkClick(view);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so the paint's default link color and underline are
        // never applied. Both are set explicitly here.
        ds.setUnderlineText(false);
        //设置文字的颜色
        ds.setColor(Color.BLUE);
    }


    // 定义一个接口，用于监听链接点击事件
    public interface OnLinkClickListener {
        void onLinkClick(View view);
    }


}
