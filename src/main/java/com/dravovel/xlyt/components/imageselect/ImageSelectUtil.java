/*
 * Wraps the Album library's picker and camera behind permission requests. init registers
 * ImageSelectLoader and the locale. Each open method asks PermissionVerifyUtil for permission and
 * starts the picker or camera only inside onAgree. Both pickers share a dark widget coloured from
 * the skin's colorPrimary. Results go to the caller's callback when it is not null; on denial
 * nothing starts and no callback fires.
 */
package com.dravovel.xlyt.components.imageselect;

import android.content.Context;
import android.graphics.Color;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.permission.GrantListener;
import com.dravovel.xlyt.util.permission.PermissionVerifyUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.Locale;

import skin.support.content.res.SkinCompatResources;

/**
 * Description:封装定制图片选择器
 */
public class ImageSelectUtil {

    /**
     * 主动调用加载
     * @param context
     */
    public static void init(Context context){
        // Registers ImageSelectLoader for thumbnails and the device's current default locale for
        // the picker.
        Album.initialize(AlbumConfig.newBuilder(context)
                .setAlbumLoader(new ImageSelectLoader())
                .setLocale(Locale.getDefault())//语言
                .build());
    }

    /**
     * 选择图片
     * @param pvUtil
     * @param context
     * @param maxNum 限制选择的最大数量
     * @param callBack 回调
     */
    public static void openGallery(PermissionVerifyUtil pvUtil, final Context context, final int maxNum, final ImageSelectCallBack callBack) {
        // Image and video picking request this same single code; the camera methods request it
        // together with 4097.
        int readStoragePermission = 4132;
        pvUtil.apply(readStoragePermission, new GrantListener() {
            @Override
            public void onAgree() {
                // Multiple selection in a three-column grid, with a camera entry, capped at maxNum
                // images.
                Album.image(context)
                        .multipleChoice()
                        .camera(true)
                        .columnCount(3)
                        .selectCount(maxNum)
                        .widget(
                                Widget.newDarkBuilder(context)
                                        .title("选择图片")
                                        .statusBarColor(SkinCompatResources.getColor(context, R.color.colorPrimary))
                                        .toolBarColor(SkinCompatResources.getColor(context, R.color.colorPrimary))
                                        .mediaItemCheckSelector(Color.WHITE, SkinCompatResources.getColor(context, R.color.colorPrimary))
                                        .navigationBarColor(SkinCompatResources.getColor(context, R.color.colorPrimary))
                                        .build()
                        )
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            // result holds the chosen AlbumFile entries; the callback is optional
                            // and skipped when null.
                            @Override
                            public void onAction(ArrayList<AlbumFile> result) {
                                if (callBack != null) {
                                    callBack.onResultOK(result);
                                }
                            }
                        })
                        .start();
            }

            // Both denial paths are empty: the picker never opens and the caller gets no callback.
            @Override
            public void onDeny() {
            }

            @Override
            public void onDenyNotAskAgain() {
            }
        });
    }

    /**
     * 拍图
     * @param pvUtil
     * @param context
     * @param callBack 回调
     */
    public static void openCamera(PermissionVerifyUtil pvUtil, final Context context, final CameraCallBack callBack) {
        // Both codes go to one apply call and share one listener.
        int[] permission = new int[]{4097, 4132};
        pvUtil.apply(permission, new GrantListener() {
            @Override
            public void onAgree() {
                // Takes a single photo; its result is one String, forwarded through onCameraOK.
                Album.camera(context)
                        .image()
                        .onResult(new Action<String>() {
                            @Override
                            public void onAction(String result) {
                                if (callBack != null) {
                                    callBack.onCameraOK(result);
                                }
                            }
                        })
                        .start();
            }

            // Denial leaves the camera closed and never calls the callback.
            @Override
            public void onDeny() {
            }

            @Override
            public void onDenyNotAskAgain() {
            }
        });
    }

    /**
     * 选择视频
     * @param pvUtil
     * @param context
     * @param maxNum 限制选择的最大数量
     * @param callBack 回调
     */
    public static void openVideoGallery(PermissionVerifyUtil pvUtil, final Context context, final int maxNum, final ImageSelectCallBack callBack) {
        int readStoragePermission = 4132;
        pvUtil.apply(readStoragePermission, new GrantListener() {
            @Override
            public void onAgree() {
                // Video selection in two columns, without a camera entry, capped at maxNum.
                Album.video(context)
                        .multipleChoice()
                        .camera(false)
                        .columnCount(2)
                        .selectCount(maxNum)
                        .widget(
                                Widget.newDarkBuilder(context)
                                        .title("选择视频")
                                        .statusBarColor(SkinCompatResources.getColor(context, R.color.colorPrimary))
                                        .toolBarColor(SkinCompatResources.getColor(context, R.color.colorPrimary))
                                        .mediaItemCheckSelector(Color.WHITE, SkinCompatResources.getColor(context, R.color.colorPrimary))
                                        .navigationBarColor(SkinCompatResources.getColor(context, R.color.colorPrimary))
                                        .build()
                        )
                        .filterMimeType(new Filter<String>() {//过滤视频，仅显示mp4视频
                            @Override
                            public boolean filter(String s) {
                                // Returning true marks a mime type as filtered. With
                                // afterFilterVisibility(false) those entries are hidden, so only
                                // types containing mp4, such as video/mp4, stay visible.
                                return !s.contains("mp4");
                            }
                        })
                        .afterFilterVisibility(false)//隐藏过滤掉的视频
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(ArrayList<AlbumFile> result) {
                                // The same null check as image picking: results are dropped when
                                // no callback is given.
                                if (callBack != null) {
                                    callBack.onResultOK(result);
                                }
                            }
                        })
                        .start();
            }

            // Both denial paths are empty, so no picker opens and no callback fires.
            @Override
            public void onDeny() {
            }

            @Override
            public void onDenyNotAskAgain() {
            }
        });
    }

    /**
     * 录制视频
     * @param pvUtil
     * @param context
     * @param callBack 回调
     */
    public static void openVideoCamera(PermissionVerifyUtil pvUtil, final Context context, final CameraCallBack callBack) {
        // The same pair of codes as photo capture, again in a single apply call.
        int[] permission = new int[]{4097, 4132};
        pvUtil.apply(permission, new GrantListener() {
            @Override
            public void onAgree() {
                // Both limits are Long.MAX_VALUE, so neither duration nor size effectively caps
                // the recording.
                Album.camera(context)
                        .video()
                        .quality(1)//视频质量，0最低质量，可以让文件最小，1最高质量
                        .limitDuration(Long.MAX_VALUE)//限制录制的最长时间
                        .limitBytes(Long.MAX_VALUE)//限制录制的最大尺寸
                        .onResult(new Action<String>() {
                            @Override
                            public void onAction(String result) {
                                // The recorded result string goes through onCameraOK, the same
                                // callback type used for photos.
                                if (callBack != null) {
                                    callBack.onCameraOK(result);
                                }
                            }
                        })
                        .start();
            }

            // Denial leaves recording unstarted and the callback uncalled.
            @Override
            public void onDeny() {
            }

            @Override
            public void onDenyNotAskAgain() {
            }
        });
    }
}
