/*
 * Shows the first-launch guide as a ViewPager of full-screen images built by GuidePagerAdapter
 * from the PAGES table. A page listener keeps the single button visible only on the last page. The
 * button then picks the next screen from the static label switch and label list in Constants, and
 * finishes this activity so the guide does not return on Back.
 */
package com.dravovel.xlyt.module.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.user.label.SetLabelActivity;

/**
 * Guide shown on the first launch of a version (StartActivity.skip): a few full-screen pages to
 * swipe through; the button on the last page opens the label pages or the main screen.
 */
public class GuideActivity extends AppFragmentActivity {
    /**
     * Order of the guide pages; the last entry is the page that shows the button, so a page added
     * at the end moves the button with it.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    private Button btn;
    private ViewPager contentPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why both calls
        // come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide);
        btn = findViewById(R.id.btn);
        contentPager = findViewById(R.id.contentPager);
        contentPager.setAdapter(new GuidePagerAdapter());
        // Keeps the button in step with swiping: each newly selected page decides again whether
        // the button shows.
        contentPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showButton(position);
            }
        });
        // onPageSelected is not called for the page shown at first, so the starting state is set
        // here by hand.
        showButton(0);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the server's USER_LABEL switch on and the start's label pages fetched, they follow (page 0).
                boolean labels = Constants.switchTagOpen && Constants.labelList != null && !Constants.labelList.isEmpty();
                // The label pages follow only when the switch is on and the label list has at
                // least one entry; otherwise the main screen opens straight away.
                Intent intent = new Intent(GuideActivity.this, labels ? SetLabelActivity.class : MainActivitys.class);
                // The current app version goes along as the "version" extra to whichever screen
                // opens next.
                intent.putExtra("version", Constants.appVersion);
                startActivity(intent);
                // Finishing here keeps the guide out of the back stack.
                finish();
            }
        });
    }

    /**
     * The button is offered only on the last page.
     */
    private void showButton(int position) {
        // With three pages the button shows only at position 2; positions 0 and 1 give GONE, so
        // the button takes no space there.
        btn.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
    }

    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches its
            // key only when the two are the same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new ImageView filling the pager, cropped to cover the screen; the
            // pager keeps only the pages near the current one.
            ImageView page = new ImageView(GuideActivity.this);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setImageResource(PAGES[position]);
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the page's ImageView, so it can be cast to View and removed directly.
            container.removeView((View) object);
        }
    }
}
