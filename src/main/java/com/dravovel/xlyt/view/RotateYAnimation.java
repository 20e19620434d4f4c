/*
 * Turns a view one full circle about its vertical axis over 2000 ms, slowing toward the end, with
 * a Camera building the 3D rotation matrix.
 */
package com.dravovel.xlyt.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class RotateYAnimation extends Animation {
    Camera camera = new Camera();
    int centerX;
    int centerY;

    /**初始化旋转中心、时长和插值器*/
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot is the centre of the view: half the width and half the height.
        centerX = width / 2;
        centerY = height / 2;
        this.setDuration(2000);
        this.setInterpolator(new DecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        //具体动画在这实现
        final Matrix matrix = t.getMatrix();
        camera.save();// 保存Camera的状态
        //Y轴方向上进行旋转,如果是绕X轴的话,camera.rotateX
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix); // 取得变换后的matrix
        // Shifting the pivot to the origin before the rotation and back after it makes the turn
        // happen about the centre, not the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();// 恢复Camera的状态
    }
}
