/*
 * A TextView that shows HTML markup (colours, sizes, links) with its <img> tags: each image is
 * fetched by Glide from its src and drawn inline, at its own size or at the size given.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RichText extends AppCompatTextView {

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Images at their own size. */
    public void setRichText(String text) {
        setRichText(text, -1, -1);
    }

    /** Images at width by height px (a negative size keeps the image's own). */
    public void setRichText(String text, final int width, final int height) {
        if (text == null) {
            setText("");
            return;
        }
        setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return load(source, width, height);
            }
        }, null));
    }

    private Drawable load(String source, final int width, final int height) {
        final UrlDrawable holder = new UrlDrawable();
        holder.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        if (source == null || source.length() == 0) {
            return holder;
        }
        try {
            Glide.with(getContext()).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int w = width > 0 ? width : resource.getIntrinsicWidth();
                    int h = height > 0 ? height : resource.getIntrinsicHeight();
                    resource.setBounds(0, 0, w, h);
                    holder.drawable = resource;
                    holder.setBounds(0, 0, w, h);
                    // Lay the text out again so the line makes room for the image.
                    setText(getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (IllegalArgumentException e) {
            // The view's activity is gone; the text stays without the image.
        }
        return holder;
    }

    /** Stands in the text for an image until it has loaded. */
    static class UrlDrawable extends android.graphics.drawable.ColorDrawable {
        Drawable drawable;

        UrlDrawable() {
            super(0);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
