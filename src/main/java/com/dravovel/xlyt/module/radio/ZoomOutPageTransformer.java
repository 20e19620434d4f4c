/*
 * Page transformer that scales neighbouring pages down to 0.85 and fades them to half opacity as
 * they move away from the centre, nudging them inward so their edges peek around the current card.
 */
package com.dravovel.xlyt.module.radio;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
	private static final float MIN_SCALE = 0.85f;
	private static final float MIN_ALPHA = 0.5f;

	public ZoomOutPageTransformer() {
	}

	@Override
	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.
			view.setAlpha(MIN_ALPHA);
			view.setScaleX(MIN_SCALE);
			view.setScaleY(MIN_SCALE);

		} else if (position <= 1) { // [-1,1]
			// Modify the default slide transition to shrink the page as well
			float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
			float vertMargin = pageHeight * (1 - scaleFactor) / 8;
			float horzMargin = pageWidth * (1 - scaleFactor) / 8;
			if (position < 0) {
				view.setTranslationX(horzMargin - vertMargin / 8);
				// Scale runs linearly from 1 at the centre to 0.85 at ±1. For example, position
				// -0.5 gives 0.925, which matches the off-screen value at the ends.
				float scale = 0.15f*position+1;
				view.setScaleX(scale);
				view.setScaleY(scale);

			} else {
				// Mirrors the left-hand shift so pages on either side slide toward the centre by
				// the same amount.
				view.setTranslationX(-horzMargin + vertMargin / 8);
				float scale = 1 - 0.15f * position;
				view.setScaleX(scale);
				view.setScaleY(scale);
			}

			// Fade the page relative to its size.
			view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
			view.setScaleX(MIN_SCALE);
			view.setScaleY(MIN_SCALE);
			view.setAlpha(MIN_ALPHA);
		}

	}
}
