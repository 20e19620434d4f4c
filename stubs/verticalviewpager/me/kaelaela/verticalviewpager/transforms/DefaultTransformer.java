// Stand-in for VerticalViewPager's DefaultTransformer (me.kaelaela.verticalviewpager.transforms): moves each page of a
// horizontal pager so that the pages follow one another from top to bottom.
package me.kaelaela.verticalviewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(page.getHeight() * position);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
