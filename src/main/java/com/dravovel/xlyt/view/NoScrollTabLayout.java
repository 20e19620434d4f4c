/*
 * A fixed row of tabs laid out in XML as its children: a tap selects the child (setSelected) and
 * tells the listener its index; setSelectTab selects one from code without telling it.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class NoScrollTabLayout extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelect(View view, int position);
    }

    private OnTabSelectListener listener;

    public NoScrollTabLayout(Context context) {
        super(context);
    }

    public NoScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(position);
                    if (listener != null) {
                        listener.onTabSelect(v, position);
                    }
                }
            });
        }
    }

    public void setSelectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
