/*
 * View helpers shared by the pages: tinting icons and text drawables, margins, the theme's title
 * bar colours (read through the skin, so a skin changes them), the clear button of an input, a
 * guard against double taps, and the small Lottie animation of a like or favourite.
 */
package com.dravovel.xlyt.util;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.dravovel.xlyt.R;
import com.solvitor.sdk.ui.BaseApp;

import skin.support.content.res.SkinCompatResources;

public class ViewUtil {

    private static final long DOUBLE_CLICK_MS = 500;
    private static long lastClickTime;

    private static Context app() {
        return BaseApp.getmInstance();
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable tintWhite(Drawable drawable) {
        return tintDrawable(drawable, Color.WHITE);
    }

    public static Drawable tintGray(Drawable drawable) {
        return tintDrawable(drawable, ContextCompat.getColor(app(), R.color.font_gray));
    }

    public static Drawable tintBrown(Drawable drawable) {
        return tintDrawable(drawable, ContextCompat.getColor(app(), R.color.font_brown));
    }

    /** Tints the image view's drawable with the colour resource. */
    public static void tintImageView(Context context, ImageView imageView, int colorRes) {
        if (imageView == null || imageView.getDrawable() == null) {
            return;
        }
        imageView.setImageDrawable(tintDrawable(imageView.getDrawable(), ContextCompat.getColor(context, colorRes)));
    }

    /** Tints the compound drawable at index (0 left, 1 top, 2 right, 3 bottom). */
    public static void tintTextDrawable(Context context, TextView textView, int index, int colorRes) {
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[index] = tintDrawable(drawables[index], ContextCompat.getColor(context, colorRes));
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /** Tints the relative compound drawable at index (0 start, 1 top, 2 end, 3 bottom). */
    public static void tintTextDrawableRelative(Context context, TextView textView, int index, int colorRes) {
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        drawables[index] = tintDrawable(drawables[index], ContextCompat.getColor(context, colorRes));
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(left, top, right, bottom);
            view.setLayoutParams(lp);
        }
    }

    /** Text size in sp, so it follows the app's font size setting. */
    public static void setTextViewSize(TextView textView, int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /** The title bar colour of the current skin. */
    public static int getThemeBgColor(Context context) {
        return SkinCompatResources.getColor(context, R.color.colorPrimary);
    }

    /** The title bar colour; pages of the community flavour use the white bar. */
    public static int getThemeBgColor(Context context, boolean community) {
        return community ? Color.WHITE : getThemeBgColor(context);
    }

    /** A banner's background colour as the server gives it; an empty or unreadable one is the title bar colour. */
    public static int parseBackColor(Context context, String backColor) {
        try {
            return Color.parseColor(backColor);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return getThemeBgColor(context, Util.hasCommunity());
        }
    }

    /** True when the skin's title bar is light (near white), so its text and icons are dark. */
    public static boolean isWhiteTheme() {
        int color = getThemeBgColor(app());
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.85;
    }

    /** Text colour for the title bar: dark on a light bar, white on a coloured one. */
    public static int getThemePrimaryFontColor(Context context) {
        return isWhiteTheme() ? ContextCompat.getColor(context, R.color.font_brown) : Color.WHITE;
    }

    /** Videos in lists start by themselves only on Wi-Fi, so they use no mobile data unasked. */
    public static boolean isVideoAutoPlay() {
        return NetWorkUtil.isWifi(app());
    }

    /** True when called again within half a second of the last call, so a double tap acts once. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < DOUBLE_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Shows the clear button while the field has text; the button empties it. */
    public static void setClearVisible(final EditText editText, final View clearView) {
        clearView.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
    }

    /** Plays the Lottie animation from assets once, in the given colour, and hides it at the end. */
    public static void showLottie(final LottieAnimationView view, String assetName, int color, Animator.AnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        view.setAnimation(assetName);
        view.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new SimpleColorFilter(color)));
        view.removeAllAnimatorListeners();
        view.addAnimatorListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        if (listener != null) {
            view.addAnimatorListener(listener);
        }
        view.playAnimation();
    }
}
