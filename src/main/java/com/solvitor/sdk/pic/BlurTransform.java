/*
 * A Glide transformation that center-crops through CenterCrop, then shrinks the crop to half size
 * and blurs it with RenderScript's intrinsic blur, using blurLevel as the radius. Each blur
 * creates its own RenderScript context and allocations and destroys them before returning the
 * result.
 */
package com.solvitor.sdk.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class BlurTransform extends CenterCrop {
    /**
     * Used as the blur radius; the intrinsic blur accepts values above 0 up to 25 and throws
     * otherwise.
     */
    private int blurLevel = 25;
    private Context context;

    public BlurTransform(Context context) {
        this.context = context;
    }

    public BlurTransform(Context context, int level) {
        this.context = context;
        this.blurLevel = level;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // The result is half the requested size, e.g. a 400x300 target gives a 200x150 blurred
        // bitmap.
        return blurBitmap(this.context,bitmap, blurLevel, (int) (outWidth * 0.5), (int) (outHeight * 0.5));
    }

    public Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int width, int height) {
        // 将缩小后的图片做为预渲染的图片
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // 创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间。
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // 设置渲染的模糊程度, 25f是最大模糊度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurScript.setRadius(blurRadius);
        }
        // 设置输入的需要模糊的Allocation
        blurScript.setInput(tmpIn);
        // 执行模糊，结果写入输出的Allocation
        blurScript.forEach(tmpOut);

        // 将处理后的数据写入到指定图片
        tmpOut.copyTo(outputBitmap);
        // Releasing the allocations, script and context frees native resources on every call;
        // outputBitmap stays valid because copyTo has already filled it.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outputBitmap;

    }


}
