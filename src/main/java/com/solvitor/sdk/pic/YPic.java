/*
 * Image loading chain over Glide: YPic.with(context) starts a request, the setters (into, resize,
 * shape, placeHolder, ...) may come in any order, and one of load/loadRes/loadFile/loadBitmap
 * ends it and starts the load.
 * - resize takes dp unless its third argument is false (then px); without it the view's size is used.
 * - shape: CIRCLE crops to a circle, ROUND_CORNER center-crops and rounds the corners (setRadius
 *   in dp, cornerType picks the corners), SQUARE center-crops, NORMAL leaves the picture to the
 *   view's own scale type. With no shape given, a request is rounded when it names a radius or
 *   corner type, or when setRoundCorner(true) turned rounding on app-wide, and square otherwise.
 * - scaleType(FIT) fits the whole picture instead of center-cropping; blur() blurs it.
 * - placeHolder shows a drawable or colour resource while loading and when the load fails.
 * - listener gets the loaded picture as a bitmap (and, for Listener, the drawable itself, e.g. a
 *   GifDrawable) on the main thread; the picture is still set on the view.
 * An empty or null address shows the placeholder. A request for a destroyed activity is dropped.
 */
package com.solvitor.sdk.pic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YPic {
    /**
     * Screen size in dp (screenWidth, screenHeight) and in px (screenWidthPx), for resize.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthPx;

    /**
     * Corner radius in dp when a rounded request names none.
     */
    public static final int DEFAULT_RADIUS = 4;

    private static boolean roundCorner = false;

    static {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenWidthPx = dm.widthPixels;
        screenWidth = (int) (dm.widthPixels / dm.density);
        screenHeight = (int) (dm.heightPixels / dm.density);
    }

    public enum Shape {
        CIRCLE,
        ROUND_CORNER,
        SQUARE,
        NORMAL
    }

    public enum Scale {
        CENTER_CROP,
        FIT
    }

    /**
     * Called with the loaded picture as a bitmap and the drawable Glide produced.
     */
    public interface Listener {
        void onSuccess(Bitmap bitmap, Object resource);

        void onError();
    }

    /**
     * Called with the loaded picture as a bitmap.
     */
    public interface listener {
        void onSuccess(Bitmap bitmap);

        void onError();
    }

    private final Context context;
    private ImageView imageView;
    private int width;
    private int height;
    private boolean sizeInDp = true;
    private Shape shape;
    private Scale scale = Scale.CENTER_CROP;
    private int radius = -1;
    private RoundCornerTransform.CornerType cornerType;
    private int placeHolder;
    private boolean blur;
    private boolean skipMemory;
    private boolean asBitmap;
    private boolean highLevel;
    private Listener fullListener;
    private listener bitmapListener;

    private YPic(Context context) {
        this.context = context;
    }

    public static YPic with(Context context) {
        return new YPic(context);
    }

    /**
     * Turns app-wide rounding on for requests that name no shape.
     */
    public static void setRoundCorner(boolean round) {
        roundCorner = round;
    }

    public YPic into(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public YPic resize(int width, int height) {
        return resize(width, height, true);
    }

    public YPic resize(int width, int height, boolean dp) {
        this.width = width;
        this.height = height;
        this.sizeInDp = dp;
        return this;
    }

    public YPic shape(Shape shape) {
        this.shape = shape;
        return this;
    }

    public YPic scaleType(Scale scale) {
        this.scale = scale;
        return this;
    }

    public YPic setRadius(int radiusDp) {
        this.radius = radiusDp;
        return this;
    }

    public YPic cornerType(RoundCornerTransform.CornerType cornerType) {
        this.cornerType = cornerType;
        return this;
    }

    public YPic placeHolder(int resId) {
        this.placeHolder = resId;
        return this;
    }

    public YPic blur() {
        this.blur = true;
        return this;
    }

    public YPic skipMemory() {
        this.skipMemory = true;
        return this;
    }

    public YPic asBitmap() {
        this.asBitmap = true;
        return this;
    }

    public YPic highLevel(boolean high) {
        this.highLevel = high;
        return this;
    }

    public YPic listener(Listener listener) {
        this.fullListener = listener;
        return this;
    }

    public YPic listener(listener listener) {
        this.bitmapListener = listener;
        return this;
    }

    public void load(String url) {
        start(url);
    }

    public void loadRes(int resId) {
        start(resId);
    }

    public void loadFile(File file) {
        start(file);
    }

    public void loadBitmap(Bitmap bitmap) {
        start(bitmap);
    }

    private void start(Object model) {
        if (context == null || isDestroyed(context)) {
            return;
        }
        // An empty address loads nothing: the placeholder shows and the listener hears onError.
        if (model instanceof String && ((String) model).trim().isEmpty()) {
            model = null;
        }
        RequestManager manager = Glide.with(context);
        RequestOptions options = buildOptions();
        if (asBitmap) {
            submit(manager.asBitmap().load(model).apply(options));
        } else {
            submit(manager.asDrawable().load(model).apply(options));
        }
    }

    private <T> void submit(RequestBuilder<T> builder) {
        final boolean notify = fullListener != null || bitmapListener != null;
        if (notify) {
            builder = builder.listener(new RequestListener<T>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                    notifyError();
                    return false;
                }

                @Override
                public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                    notifySuccess(resource);
                    return false;
                }
            });
        }
        if (imageView != null) {
            builder.into(imageView);
        } else if (notify) {
            // Without a view the picture only goes to the listener.
            builder.into(new CustomTarget<T>() {
                @Override
                public void onResourceReady(T resource, Transition<? super T> transition) {
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    private RequestOptions buildOptions() {
        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) {
            options = options.override(px(width), px(height));
        }
        if (placeHolder != 0) {
            options = options.placeholder(placeHolder).error(placeHolder);
        }
        if (skipMemory) {
            options = options.skipMemoryCache(true);
        }
        if (highLevel) {
            options = options.priority(Priority.HIGH);
        }
        List<Transformation<android.graphics.Bitmap>> transforms = new ArrayList<>();
        Shape resolved = resolveShape();
        if (blur) {
            transforms.add(new BlurTransform(context));
        } else if (resolved != Shape.NORMAL) {
            transforms.add(scale == Scale.FIT ? new FitCenter() : new CenterCrop());
        }
        if (resolved == Shape.CIRCLE) {
            transforms.add(new CircleCrop());
        } else if (resolved == Shape.ROUND_CORNER) {
            transforms.add(new RoundCornerTransform(dp(radius >= 0 ? radius : DEFAULT_RADIUS), cornerType));
        }
        if (!transforms.isEmpty()) {
            @SuppressWarnings("unchecked")
            Transformation<Bitmap>[] array = transforms.toArray(new Transformation[0]);
            options = options.transform(array);
        }
        return options;
    }

    private Shape resolveShape() {
        if (shape != null) {
            return shape;
        }
        return radius >= 0 || cornerType != null || roundCorner ? Shape.ROUND_CORNER : Shape.SQUARE;
    }

    private int px(int value) {
        if (!sizeInDp) {
            return value;
        }
        return dp(value);
    }

    private static int dp(int value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private void notifyError() {
        if (fullListener != null) {
            fullListener.onError();
        }
        if (bitmapListener != null) {
            bitmapListener.onError();
        }
    }

    private void notifySuccess(Object resource) {
        Bitmap bitmap = toBitmap(resource);
        if (fullListener != null) {
            fullListener.onSuccess(bitmap, resource);
        }
        if (bitmapListener != null) {
            bitmapListener.onSuccess(bitmap);
        }
    }

    private static Bitmap toBitmap(Object resource) {
        if (resource instanceof Bitmap) {
            return (Bitmap) resource;
        }
        if (resource instanceof BitmapDrawable) {
            return ((BitmapDrawable) resource).getBitmap();
        }
        if (resource instanceof GifDrawable) {
            return ((GifDrawable) resource).getFirstFrame();
        }
        if (resource instanceof Drawable) {
            Drawable drawable = (Drawable) resource;
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
        return null;
    }

    private static boolean isDestroyed(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).isDestroyed();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return false;
    }
}
