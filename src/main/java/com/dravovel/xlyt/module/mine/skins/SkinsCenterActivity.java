/*
 * Lists skins in a two-column grid and acts on the button clicks that the adapter reports back.
 * The list starts with one local default-skin entry. The skins returned by the appSkin list
 * request are then appended to the same mData list and handed to the adapter again. On a click,
 * the status the adapter computed at bind time picks the action: get a permission and download the
 * skin file, apply a skin already on disk, or do nothing for the skin in use. After a download or
 * apply the adapter is refreshed, so each button's status is computed again.
 */
package com.dravovel.xlyt.module.mine.skins;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.skins.adapter.SkinsCenterAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.mine.skins.model.SkinBean;
import com.dravovel.xlyt.module.mine.skins.model.SkinsListBean;
import com.dravovel.xlyt.module.mine.skins.utils.SkinDownloadManager;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;

public class SkinsCenterActivity extends AppActivity implements SkinsCenterAdapter.SkinsClickListener {

    RecyclerView mSkinRv;

    private SkinsCenterAdapter mAdapter;
    /**
     * The adapter keeps this same list by reference through setData, so entries added here are
     * what it shows. The default entry is always at index 0.
     */
    private ArrayList<SkinBean> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skins_center);
        initViews();
    }

    private void initViews() {
        mSkinRv = (RecyclerView) findViewById(R.id.skin_rv);

        initHeader("个性换肤");

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mSkinRv.setLayoutManager(manager);
        // The adapter casts this activity to SkinsClickListener in its constructor, which is why
        // the activity implements that interface.
        mAdapter = new SkinsCenterAdapter(this);
        mSkinRv.setAdapter(mAdapter);

        // Runs before the request so the default entry comes ahead of any listed skin.
        initDefaultSkin();
        getData4Request();
    }

    private void initDefaultSkin() {
        // Only the file name is set. The adapter recognizes this entry through isDefaultSkin and
        // draws a bundled image and title instead of the bean's logo, name and size.
        SkinBean defaultSkinBean = new SkinBean();
        defaultSkinBean.setSkinFileName(SkinDownloadManager.DEFAULT_SKIN_FILE_NAME);
        mData.add(defaultSkinBean);
        mAdapter.setData(mData);
    }

    private void getData4Request() {
        HashMap<String, String> hashMap = HttpMap.getMap();
        hashMap.put("type", "0");
        YRequest.getInstance().get(this, HttpClentLinkNet.BaseAddr + "/appSkin/getAppSkinList", SkinsListBean.class, hashMap, new AppCallBack<SkinsListBean>(this) {
            @Override
            public void onNetError() {
                super.onNetError();
                YToast.shortToast(SkinsCenterActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onResultOk(SkinsListBean skinsListBean) {
                super.onResultOk(skinsListBean);

                inflaterView(skinsListBean.getCon());
            }
        });
    }

    private void inflaterView(List<SkinBean> list) {
        // An empty list leaves the default entry alone and the adapter is not refreshed.
        if(list.size() > 0) {
            mData.addAll(list);
            mAdapter.setData(mData);
        }
    }

    @Override
    public void skinItemClick(int position, final int skinStatus, final SkinBean data) {
        // skinStatus was computed when the row was bound, not at click time, so it reflects
        // CUR_SKIN_FLAG and the file on disk as they were then.
        switch (skinStatus) {
            case SkinDownloadManager.SKIN_PLUGIN_NO_EXIST:
                //需要动态权限
                applyPermission(4132, new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        DialogUtils.showWaitDialog(SkinsCenterActivity.this, "正在下载中...");
                        // The arguments here are the name, then the URL; downloadSkin passes them
                        // to downloadSkin2SDCard in the opposite order.
                        SkinDownloadManager.downloadSkin(data.getSkinFileName(), data.getFilePath(), new SkinDownloadManager.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess() {
                                // The refresh makes the adapter compute status again, so this
                                // row's button turns from download to use once the file exists. A
                                // download does not change CUR_SKIN_FLAG.
                                mAdapter.notifyDataSetChanged();
                                DialogUtils.dismissDialog();
                                YToast.shortToast(SkinsCenterActivity.this, "下载成功");
                            }

                            @Override
                            public void onDownloading(int progress) {
                            }

                            @Override
                            public void onDownloadFailed() {
                                DialogUtils.dismissDialog();
                                YToast.shortToast(SkinsCenterActivity.this, "下载失败");
                            }
                        });
                    }
                });
                break;
            case SkinDownloadManager.SKIN_PLUGIN_EXIST:
                SkinDownloadManager.applySkin(this, data.getSkinFileName(), new SkinCompatManager.SkinLoaderListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        mAdapter.notifyDataSetChanged();
                        // Storing the file name makes getSkinStatus report this skin as used, and
                        // any other skin as not used, when rows are next bound.
                        SPUtils.getInstance(SkinsCenterActivity.this).putString(SkinDownloadManager.CUR_SKIN_FLAG, data.getSkinFileName());
                        YToast.shortToast(SkinsCenterActivity.this, "主题变更成功");

                        // For the default skin, applySkin has already run this onSuccess
                        // synchronously, before posting its own SkinSuccessEvent.
                        SkinSuccessEvent skinSuccessEvent = new SkinSuccessEvent();
                        EventBus.getDefault().post(skinSuccessEvent);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mAdapter.notifyDataSetChanged();
                        YToast.shortToast(SkinsCenterActivity.this, "主题变更失败");
                    }
                });
                break;
            case SkinDownloadManager.SKIN_PLUGIN_USED:
                break;
        }
    }
}
