/*
 * Turns plain text into a TextView where each "@name" followed by a space becomes a clickable,
 * recolored range. setAtText runs a regex over the text, records each match's start and end in an
 * AtBean, and wraps each range in a Clickable span. It then installs LinkMovementMethod so taps
 * reach those spans. The spans read mColor and mEnablesUnderline each time they are drawn, so the
 * setters affect the next redraw rather than only later setAtText calls. The listener receives the
 * match's position in text order, not the name.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtTextView extends AppCompatTextView {
    private Context context;

    public AtTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 设置是否有下划线
     */
    private boolean mEnablesUnderline = false;

    public void setEnablesUnderline(boolean enablesUnderline) {
        this.mEnablesUnderline = enablesUnderline;
    }

    /**
     * 设置文字颜色
     */
    private int mColor = this.getResources().getColor(R.color.white);

    /**
     * Default is R.color.white, resolved in the field initializer when the view is constructed;
     * updateDrawState reads this field on every redraw.
     */
    public void setColor(int color) {
        this.mColor = color;
    }

    public AtTextView(Context context) {
        // Each shorter constructor delegates down to the three-argument one, with null attrs and
        // then defStyleAttr 0.
        this(context, null);
        this.context = context;
    }

    public AtTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * 初始化数据
     *
     * @param text     文本内容
     * @param listener 监听器
     */
    public void setAtText(String text, OnAtClickListener listener) {
        // 1、首先获取到对应的帮助类AtBean，记录目标文本及其起止下标
        List<AtBean> atBeanList = getAtBeanList(text);
        // 2、对文本内容进行处理，变成相应的可点击状态
        SpannableString spannableString = getClickSpannableString(text, atBeanList, listener);
        // 3、进行文本状态变更
        setText(spannableString);
        // Without this movement method, touches are not routed to ClickableSpan.onClick, so the
        // spans would be styled but never clickable.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 生成在每个@范围上带有点击事件的文本
     */
    private SpannableString getClickSpannableString(String text, List<AtBean> atBeanList, OnAtClickListener listener) {
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < atBeanList.size(); i++) {
            AtBean atBean = atBeanList.get(i);
            // The anonymous listener needs an effectively final copy of i. For "@ab @cd " the
            // first span reports 0 and the second reports 1.
            int finalI = i;
            spannableString.setSpan(new Clickable(context, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener is allowed: spans still get their color and underline style,
                    // but clicks do nothing.
                    if (listener != null) {
                        listener.onClickAt(finalI);
                    }
                }
            }), atBean.getStartPos(), atBean.getEndPos(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 匹配文本中以空格结尾的@名字，获取AtBean列表
     */
    private List<AtBean> getAtBeanList(String text) {
        List<AtBean> list = new ArrayList<>();
        Pattern p = Pattern.compile("@[0-9a-zA-Z_\\u4e00-\\u9fa5]{1,30} ");
        Matcher m = p.matcher(text);
        while (m.find()) {
            AtBean atBean = new AtBean(m.group(), m.start(), m.end());
            list.add(atBean);
        }
        return list;
    }

    private class Clickable extends ClickableSpan implements OnClickListener {

        private View.OnClickListener mListener;
        private Context context;

        private Clickable(Context context, View.OnClickListener mListener) {
            super();
            this.context = context;
            this.mListener = mListener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Overrides the link color that super.updateDrawState just applied.
            ds.setColor(mColor);// 设置文字颜色
            ds.setUnderlineText(mEnablesUnderline);// 设置下划线
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }
    }

    public interface OnAtClickListener {
        public void onClickAt(int position);
    }

    /**
     * 文本点击的类
     */
    private class AtBean {
        /**
         * 名字
         */
        private String name;
        /**
         * 文本的起始位置
         */
        private int startPos;

        /**
         * 文本的终点位置
         */
        private int endPos;

        public AtBean(String name, int startPos, int endPos) {
            this.name = name;
            this.startPos = startPos;
            this.endPos = endPos;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStartPos() {
            return startPos;
        }

        public void setStartPos(int startPos) {
            this.startPos = startPos;
        }

        public int getEndPos() {
            return endPos;
        }

        public void setEndPos(int endPos) {
            this.endPos = endPos;
        }

        @Override
        public String toString() {
            return "name --> " + name + "  startPos --> " + startPos + "  endPos --> " + endPos;
        }
    }
}
