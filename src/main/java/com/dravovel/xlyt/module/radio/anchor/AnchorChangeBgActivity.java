/*
 * Screen where an anchor replaces their cover image. The screen shows the old cover from the
 * oldBgUrl extra, or a default drawable, and prepares a timestamped crop file under a "yt" folder
 * on external storage. A photo from the gallery or the camera goes to the system crop activity,
 * which writes a 2:1 image to that file. On return the crop is compressed into a separate upload
 * file and previewed. The "完成" header text then uploads the current file with anchorId and closes
 * the screen when the server answers rt "1", or just closes if nothing was cropped.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.musichtml.FileUtils;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.Util;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class AnchorChangeBgActivity extends CActivity implements
		OnClickListener {
	/**
	 * Buttons that start the gallery pick and the camera capture.
	 */
	private MyRectangleView vote_gallery, vote_camera;
	/**
	 * Request codes that tell apart the results arriving in onActivityResult.
	 */
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private static final int PHOTO_REQUEST_CAMERA = 1;// 从相机中选择
	private static final int PHOTO_REQUEST_CUT = 3;
	// 使用照相机拍照获取图片
	private static final String PHOTO_FILE_NAME = "temp_anchor_bg.jpg";
	/**
	 * Starts as the crop target; after a successful crop it points to the compressed copy, and its
	 * length decides whether "完成" uploads.
	 */
	private File tempFile;
	/**
	 * Fixed to the first tempFile, so the crop keeps writing to the same path even after tempFile
	 * is reassigned.
	 */
	private Uri tempUri;
	/**
	 * Destination of the compressed crop; never the same file as the crop output.
	 */
	private String upLoadPath;
	private ImageView iv_anchor_bg;
	private String anchorId;

	@Override
	protected void LoadFram() {
		this.setContentView(R.layout.activity_anchor_changebg);
	}

	/**
	 * The two names call currentTimeMillis separately, so their stamps may differ. The crop file
	 * is not created here, so File.length() returns 0 until a crop is written.
	 */
	private void initData() {
		String rootPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		String dirPath = rootPath + File.separator + "yt";
		File containerFile = new File(dirPath);
		if (!containerFile.exists()) {
			containerFile.mkdirs();
		}
		tempFile = new File(dirPath + File.separator
				+ System.currentTimeMillis() + ".jpg");
		upLoadPath = dirPath + File.separator
				+ System.currentTimeMillis() + "_upload.jpg";
		tempUri = Uri.fromFile(tempFile);
	}

	@Override
	protected void InitView() {
		// rightTxt comes from the base class and is used here as the done button.
		this.initHeader("更换封面");
		anchorId=getIntent().getStringExtra("anchorId");
		String oldUrl=getIntent().getStringExtra("oldBgUrl");
		rightTxt.setText("完成");
		rightTxt.setVisibility(View.VISIBLE);
		rightTxt.setTextColor(this.getResources()
				.getColor(R.color.colorPrimary));
		vote_gallery = (MyRectangleView) this.findViewById(R.id.vote_gallery);
		vote_camera = (MyRectangleView) this.findViewById(R.id.vote_camera);
		iv_anchor_bg = (ImageView) this.findViewById(R.id.iv_anchor_bg);
		rightTxt.setOnClickListener(this);
		vote_gallery.setOnClickListener(this);
		vote_camera.setOnClickListener(this);
		vote_gallery.settextStr("本地上传");
		vote_gallery.settextColor(getResources().getColor(R.color.white));
		vote_gallery.setRectangleColor(getResources().getColor(
				R.color.colorPrimary));
		vote_gallery.setbFill(true);
		vote_camera.settextStr("拍照");
		vote_camera.settextColor(getResources().getColor(R.color.white));
		vote_camera.setRectangleColor(getResources().getColor(
				R.color.colorPrimary));
		vote_camera.setbFill(true);
		if (!TextUtils.isEmpty(oldUrl)) {
			YPic.with(this).into(iv_anchor_bg).load(oldUrl);
		} else {
			iv_anchor_bg.setBackgroundResource(R.drawable.icon_anchor_detail_bg);
		}
		// Runs last in InitView, so tempFile and tempUri are set before any click can reach them.
		initData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.vote_gallery:
			gallery();
			break;
		case R.id.vote_camera:
			camera();
			break;
		case R.id.iv_back_img:
			finish();
			break;
		case R.id.right_txt:
			// True only after a crop produced data, so pressing "完成" with no new image closes the
			// screen without uploading.
			if (tempFile.length() > 0) {
				upBgImg(tempFile);
			} else {
				finish();
			}
			break;
		default:
			;
		}
	}

	/**
	 * 从相册中选择
	 */
	public void gallery() {
		// 激活系统图库，选择一张图片
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
	}

	/**
	 * 从相机中选择
	 */
	public void camera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// 判断内存卡是否可用，可用的话就进行存储
		if (Util.existSDCard()) {
			// The camera writes to a fixed file at the storage root rather than the yt folder;
			// onActivityResult reads the same path back. Without storage no output is set.
			intent.putExtra(
					MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment
							.getExternalStorageDirectory(),
							PHOTO_FILE_NAME)));
		}

		startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A gallery result is handled whenever data is non-null, whatever the resultCode.
		if (requestCode == PHOTO_REQUEST_GALLERY) {
			if (data != null) {
				// 得到图片的Uri
				Uri uri = data.getData();
				crop(uri);
			}
		} else if (requestCode == PHOTO_REQUEST_CAMERA
				&& resultCode == Activity.RESULT_OK) {
			// 判断存储卡是否可以用，可用进行存储
			if (Util.existSDCard()) {
				// The raw camera photo only feeds the crop; tempFile stays the crop output or its
				// compressed copy, so a cancelled crop or a failed compression never uploads the
				// uncropped photo.
				crop(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
						PHOTO_FILE_NAME)));
			} else {
				Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
						.show();
			}

		} else if (requestCode == PHOTO_REQUEST_CUT
				&& resultCode == Activity.RESULT_OK) {
			// If compression throws, tempFile still names the uncompressed crop output, and that
			// is what gets uploaded.
			try {
				// 压缩裁剪后的图片
				tempFile = FileUtils.compressFile(tempUri.getPath(),
						upLoadPath);
				YPic.with(this).into(iv_anchor_bg).loadFile(tempFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Passes the result on to the base class after this screen has handled it.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The crop result is written to tempUri at 1000x500 with a 2:1 aspect ratio. With return-data
	 * false, the image is not sent back in the result Intent.
	 */
	private void crop(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 2);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 1000);
		intent.putExtra("outputY", 500);
		intent.putExtra("output", tempUri);
		intent.putExtra("return-data", false);
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	public void upBgImg(File file) {
		try {
			// Skips showing the wait dialog when one is already up, so dialogs do not stack.
			if (!DialogUtils.isShowWaitDialog()) {
				DialogUtils.showWaitDialog(this, "加载中...", -1);
			}
			// Multipart body with the anchor id and the image file as bgImg.
			AjaxParams ajaxParams = new AjaxParams();
			ajaxParams.put("anchorId", anchorId);
			ajaxParams.put("bgImg", file);
			String url = HttpClentLinkNet.getInstants().changeAnchorBg();
			HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url,
					ajaxParams, new AjaxCallBack<String>() {

						// Network failure only closes the dialog; no message is shown.
						@Override
						public void onFailure(Throwable t, int errorNo,
								String strMsg) {
							if (DialogUtils.isShowWaitDialog()) {
								DialogUtils.dismissDialog();
							}
							super.onFailure(t, errorNo, strMsg);
						}

						@Override
						public void onStart() {
							super.onStart();
						}

						@Override
						public void onLoading(long count, long current) {
							super.onLoading(count, current);
						}

						@Override
						public void onSuccess(String result) {
							// Success needs a non-empty JSON body whose rt is "1". Any other rt
							// gives "换肤失败", and so do a missing rt or a body that is not JSON,
							// through the catch.
							super.onSuccess(result);
							if (!TextUtils.isEmpty(result)) {
								try {
									JSONObject obj = new JSONObject(result);
									String rt = obj.getString("rt");
									if ("1".equals(rt)) {
										Toast toast = Toast.makeText(
												AnchorChangeBgActivity.this,
												"换肤成功",
												Toast.LENGTH_SHORT);
										toast.show();
										if (DialogUtils.isShowWaitDialog()) {
											DialogUtils.dismissDialog();
										}
										finish();
									} else {
										if (DialogUtils.isShowWaitDialog()) {
											DialogUtils.dismissDialog();
										}
										Toast toast = Toast.makeText(
												AnchorChangeBgActivity.this,
												"换肤失败",
												Toast.LENGTH_SHORT);
										toast.show();
									}
								} catch (Exception e) {
									if (DialogUtils.isShowWaitDialog()) {
										DialogUtils.dismissDialog();
									}
									Toast toast = Toast.makeText(
											AnchorChangeBgActivity.this,
											"换肤失败",
											Toast.LENGTH_SHORT);
									toast.show();
									e.printStackTrace();
								}
							} else {
								if (DialogUtils.isShowWaitDialog()) {
									DialogUtils.dismissDialog();
								}
								Toast.makeText(AnchorChangeBgActivity.this,
										"换肤失败", Toast.LENGTH_SHORT).show();
							}
						}
					});
		} catch (Exception e) {
			// Errors while building or sending the request show "上传失败" instead of "换肤失败".
			if (DialogUtils.isShowWaitDialog()) {
				DialogUtils.dismissDialog();
			}
			Toast toast = Toast.makeText(AnchorChangeBgActivity.this, "上传失败",
					Toast.LENGTH_SHORT);
			toast.show();
			e.printStackTrace();
		}
	}

}
