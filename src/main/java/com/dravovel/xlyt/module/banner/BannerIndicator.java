/*
 * Draws a banner page indicator as a row of rounded bars, with the current page's bar in the
 * selected colour. Each measure pass and each draw pass first calls setParams to reapply fixed
 * colours and sizes to the inherited config. It then sizes the view to fit every bar and paints
 * the bars left to right. With one page or none, both passes return early, keeping
 * super.onMeasure's size and drawing nothing.
 */
package com.dravovel.xlyt.module.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.Util;
import com.youth.banner.indicator.BaseIndicator;

public class BannerIndicator extends BaseIndicator {
    private final RectF mIndicatorRect = new RectF();

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setParams overwrites the config on each call, so colours or sizes set on config from outside
     * are replaced at the next measure or draw. Both widths are 6dp and the height is 4dp; the
     * radius is left to config.
     */
    private void setParams(){
        config.setNormalColor(getResources().getColor(R.color.color_banner_indicator_normal));                                                              //未选中颜色
        config.setSelectedColor(getResources().getColor(R.color.color_banner_indicator_select));                                                            //选中颜色

        config.setNormalWidth(Util.dip2px(getContext(), 6));                                                                                          //未选中点的宽度
        config.setSelectedWidth(Util.dip2px(getContext(), 6));                                                                            //选中点的宽度

        config.setHeight(Util.dip2px(getContext(), 4));                                                                                               //指示点的高度

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setParams();

        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        int itemSpace = config.getIndicatorSpace();
        // There is one gap between each pair of neighbours, one bar counted at the selected width
        // and the rest at the normal width. For example, 3 pages with a 10px space and 12px bars
        // give 2*10 + 2*12 + 12 = 56px.
        int width = (count - 1) * itemSpace + (count - 1) * config.getNormalWidth() + config.getSelectedWidth();
        setMeasuredDimension(width,config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setParams();

        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        // left moves past each bar's own width plus one space, so the selected bar's width shifts
        // every bar after it.
        float left = 0;

        for (int i = 0; i < count; i++) {
            int color = config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor();
            mPaint.setColor(color);

            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();

            // One RectF is reused for every bar, so drawing allocates no new rectangles.
            mIndicatorRect.set(left, 0, left + width, config.getHeight());
            left += width + config.getIndicatorSpace();

            canvas.drawRoundRect(mIndicatorRect,config.getRadius(),config.getRadius(), mPaint);  // 画圆角
        }
    }
}
