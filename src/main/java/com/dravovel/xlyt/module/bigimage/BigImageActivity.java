/*
 * Builds a black ViewPager in code with one page per picture. Each page is a new ImageView that
 * loads its url through YPic, and tapping it finishes the screen. Pages are added and removed as
 * the pager asks for them.
 */
package com.dravovel.xlyt.module.bigimage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.ImgListBean;
import com.solvitor.sdk.pic.YPic;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures: the "list" extra (ImgListBean) paged sideways, opened at "position"; a tap closes it.
 */
public class BigImageActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anything but a List in the extra, null included, falls back to an empty list. getCount
        // and setCurrentItem then still work and simply show no page.
        final List<ImgListBean> list = getIntent().getSerializableExtra("list") instanceof List
                ? (List<ImgListBean>) getIntent().getSerializableExtra("list") : new ArrayList<ImgListBean>();
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The key object of each page is its ImageView itself, as instantiateItem returns
                // it, so an identity check matches view and page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(BigImageActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                YPic.with(BigImageActivity.this).into(image).load(list.get(position).getUrl());
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view drops the page. When it comes near the screen again, the pager
                // calls instantiateItem again, which builds a new ImageView and loads the picture
                // again.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        // This call comes after setAdapter, so the pager limits the index to the list. For
        // example, position 5 with three pictures opens the third, and a missing extra opens the
        // first.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
