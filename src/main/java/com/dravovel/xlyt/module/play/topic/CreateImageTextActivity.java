/*
 * Lets a user write a text post, attach up to nine pictures from an album picker or the camera,
 * and publish both through DynamicApi.createDynamic. curImages holds the chosen pictures in order.
 * Each add (onActivityResult) or delete (onClick) changes that list and then calls reDrawImage,
 * which hides every grid cell through reInitView and then shows one cell per image plus the add
 * button in the next free cell. Camera shots are written to numbered files in a temp folder on
 * external storage, and the overridden finish deletes that folder. The header back button and the
 * hardware back key both go through showExitDialog.
 */
package com.dravovel.xlyt.module.play.topic;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.dynamic.DynamicApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.module.play.reply.AlbumSelectActivity;
import com.dravovel.xlyt.module.play.reply.Image;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建图文话题页面
 */
public class CreateImageTextActivity extends CActivity implements View.OnClickListener {
	/******************** view **********************/
	private EditText etImageTextContent;
	/**
	 * Shows the typed character count as "count/500", updated by the TextWatcher set in InitView.
	 */
	private TextView tvImageTextRemains;
	private RelativeLayout rlImageTextLayout1;
	private ImageView imageTextImage1;
	private ImageView imageTextDelete1;
	private ImageView imageTextAddImage1;
	private RelativeLayout rlImageTextLayout2;
	private ImageView imageTextImage2;
	private ImageView imageTextDelete2;
	private ImageView imageTextAddImage2;
	private RelativeLayout rlImageTextLayout3;
	private ImageView imageTextImage3;
	private ImageView imageTextDelete3;
	private ImageView imageTextAddImage3;
	private RelativeLayout rlImageTextLayout4;
	private ImageView imageTextImage4;
	private ImageView imageTextDelete4;
	private ImageView imageTextAddImage4;
	private RelativeLayout rlImageTextLayout5;
	private ImageView imageTextImage5;
	private ImageView imageTextDelete5;
	private ImageView imageTextAddImage5;
	private RelativeLayout rlImageTextLayout6;
	private ImageView imageTextImage6;
	private ImageView imageTextDelete6;
	private ImageView imageTextAddImage6;
	private RelativeLayout rlImageTextLayout7;
	private ImageView imageTextImage7;
	private ImageView imageTextDelete7;
	private ImageView imageTextAddImage7;
	private RelativeLayout rlImageTextLayout8;
	private ImageView imageTextImage8;
	private ImageView imageTextDelete8;
	private ImageView imageTextAddImage8;
	private RelativeLayout rlImageTextLayout9;
	private ImageView imageTextImage9;
	private ImageView imageTextDelete9;
	private ImageView imageTextAddImage9;
	
	/**
	 * The nine cell containers in grid order, so index i holds the cell that shows
	 * curImages.get(i); reDrawImage loops over the first n entries to show the filled cells.
	 */
	private ViewGroup[] rlLayouts = new ViewGroup[9];
	/**
	 * Kept in fields because the button listeners built inside each dialog's view must dismiss
	 * that dialog; each is rebuilt every time it is shown.
	 */
	private AlertDialog exitDialog ,picDialog;
	
	/******************** data **********************/
	private final int PHOTO_REQUEST_CAMERA = 130;
	/**
	 * These request codes tell the two picker results apart in onActivityResult.
	 */
	private final int PHOTO_REQUEST_GALLERY = 131;  // 从相册中选择
	
	/**
	 * File name for the next camera shot; the first shot is 0.jpg and the second 1.jpg. It is
	 * raised only after a captured file is found, so a cancelled capture reuses the same name.
	 */
	private int curPhotoIndex = 0;
	/**
	 * Taken from the launching intent's "anchorId" extra and passed unchanged to createDynamic; it
	 * is null if the extra is absent.
	 */
	private String anchorId;
	/**
	 * Ordered list of chosen pictures; position i is drawn in cell i+1, so the grid can show at
	 * most nine.
	 */
	private List<Image> curImages = new ArrayList<Image>();
	

	@Override
	protected void LoadFram() {
		// Supplies the layout whose view ids InitView looks up.
		setContentView(R.layout.activity_create_image_text);
	}

	@Override
	protected void InitView() {
		// Read before any view setup so it is ready when publishImageText sends it.
		anchorId = getIntent().getStringExtra("anchorId");
		
		initHeader("创建图文");
		// rightTxt, titleLine and backImg are not declared here, so they come from CActivity; the
		// right header text becomes the publish button.
		rightTxt.setText("完成");
		rightTxt.setVisibility(View.VISIBLE);
		titleLine.setVisibility(View.GONE);
		
		etImageTextContent = (EditText)findViewById(R.id.et_image_text_content);
		tvImageTextRemains = (TextView)findViewById(R.id.tv_image_text_remains);
		// Each of the nine cells has a container, an image view, a delete button and an add
		// button, numbered 1 to 9 in the order images fill them.
		rlImageTextLayout1 = (RelativeLayout)findViewById(R.id.rl_image_text_layout1);
		imageTextImage1 = (ImageView)findViewById(R.id.image_text_image1);
		imageTextDelete1 = (ImageView)findViewById(R.id.image_text_delete1);
		imageTextAddImage1 = (ImageView)findViewById(R.id.image_text_add_image1);
		rlImageTextLayout2 = (RelativeLayout)findViewById(R.id.rl_image_text_layout2);
		imageTextImage2 = (ImageView)findViewById(R.id.image_text_image2);
		imageTextDelete2 = (ImageView)findViewById(R.id.image_text_delete2);
		imageTextAddImage2 = (ImageView)findViewById(R.id.image_text_add_image2);
		rlImageTextLayout3 = (RelativeLayout)findViewById(R.id.rl_image_text_layout3);
		imageTextImage3 = (ImageView)findViewById(R.id.image_text_image3);
		imageTextDelete3 = (ImageView)findViewById(R.id.image_text_delete3);
		imageTextAddImage3 = (ImageView)findViewById(R.id.image_text_add_image3);
		rlImageTextLayout4 = (RelativeLayout)findViewById(R.id.rl_image_text_layout4);
		imageTextImage4 = (ImageView)findViewById(R.id.image_text_image4);
		imageTextDelete4 = (ImageView)findViewById(R.id.image_text_delete4);
		imageTextAddImage4 = (ImageView)findViewById(R.id.image_text_add_image4);
		rlImageTextLayout5 = (RelativeLayout)findViewById(R.id.rl_image_text_layout5);
		imageTextImage5 = (ImageView)findViewById(R.id.image_text_image5);
		imageTextDelete5 = (ImageView)findViewById(R.id.image_text_delete5);
		imageTextAddImage5 = (ImageView)findViewById(R.id.image_text_add_image5);
		rlImageTextLayout6 = (RelativeLayout)findViewById(R.id.rl_image_text_layout6);
		imageTextImage6 = (ImageView)findViewById(R.id.image_text_image6);
		imageTextDelete6 = (ImageView)findViewById(R.id.image_text_delete6);
		imageTextAddImage6 = (ImageView)findViewById(R.id.image_text_add_image6);
		rlImageTextLayout7 = (RelativeLayout)findViewById(R.id.rl_image_text_layout7);
		imageTextImage7 = (ImageView)findViewById(R.id.image_text_image7);
		imageTextDelete7 = (ImageView)findViewById(R.id.image_text_delete7);
		imageTextAddImage7 = (ImageView)findViewById(R.id.image_text_add_image7);
		rlImageTextLayout8 = (RelativeLayout)findViewById(R.id.rl_image_text_layout8);
		imageTextImage8 = (ImageView)findViewById(R.id.image_text_image8);
		imageTextDelete8 = (ImageView)findViewById(R.id.image_text_delete8);
		imageTextAddImage8 = (ImageView)findViewById(R.id.image_text_add_image8);
		rlImageTextLayout9 = (RelativeLayout)findViewById(R.id.rl_image_text_layout9);
		imageTextImage9 = (ImageView)findViewById(R.id.image_text_image9);
		imageTextDelete9 = (ImageView)findViewById(R.id.image_text_delete9);
		imageTextAddImage9 = (ImageView)findViewById(R.id.image_text_add_image9);
		
		// Filling the array lets reDrawImage show the first n containers in one loop instead of
		// naming each one.
		rlLayouts[0] = rlImageTextLayout1;
		rlLayouts[1] = rlImageTextLayout2;
		rlLayouts[2] = rlImageTextLayout3;
		rlLayouts[3] = rlImageTextLayout4;
		rlLayouts[4] = rlImageTextLayout5;
		rlLayouts[5] = rlImageTextLayout6;
		rlLayouts[6] = rlImageTextLayout7;
		rlLayouts[7] = rlImageTextLayout8;
		rlLayouts[8] = rlImageTextLayout9;

		// Every header and cell button uses this activity as its listener, and onClick tells them
		// apart by view id.
		backImg.setOnClickListener(this);
		rightTxt.setOnClickListener(this);
		imageTextAddImage1.setOnClickListener(this);
		imageTextAddImage2.setOnClickListener(this);
		imageTextAddImage3.setOnClickListener(this);
		imageTextAddImage4.setOnClickListener(this);
		imageTextAddImage5.setOnClickListener(this);
		imageTextAddImage6.setOnClickListener(this);
		imageTextAddImage7.setOnClickListener(this);
		imageTextAddImage8.setOnClickListener(this);
		imageTextAddImage9.setOnClickListener(this);
		imageTextDelete1.setOnClickListener(this);
		imageTextDelete2.setOnClickListener(this);
		imageTextDelete3.setOnClickListener(this);
		imageTextDelete4.setOnClickListener(this);
		imageTextDelete5.setOnClickListener(this);
		imageTextDelete6.setOnClickListener(this);
		imageTextDelete7.setOnClickListener(this);
		imageTextDelete8.setOnClickListener(this);
		imageTextDelete9.setOnClickListener(this);
		// 监听输入框内容变化的监听器
		etImageTextContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// Counts every character, spaces included, with no trimming or cap here; for
				// example, 12 typed characters show "12/500".
				int count = etImageTextContent.getText().length();
				tvImageTextRemains.setText(String.valueOf(count)+"/500");
			}
		});
	}
	@Override
	public void onClick(View v) {
		// All nine add buttons open the same dialog, because a new picture is always appended to
		// the end of curImages, whichever cell was tapped.
		switch (v.getId()) {
		case R.id.back_img: //返回
			showExitDialog();
			break;
		case R.id.right_txt: //完成
			publishImageText();
			break;
		case R.id.image_text_add_image1: //添加图片
			showSelectPicDialog();
			break;
		case R.id.image_text_add_image2:
			showSelectPicDialog();
			break;
		case R.id.image_text_add_image3:
			showSelectPicDialog();
			break;
		case R.id.image_text_add_image4:
			showSelectPicDialog();
			break;
		case R.id.image_text_add_image5:
			showSelectPicDialog();
			break;
		case R.id.image_text_add_image6:
			showSelectPicDialog();
			break;
		case R.id.image_text_add_image7:
			showSelectPicDialog();
			break;
		case R.id.image_text_add_image8:
			showSelectPicDialog();
			break;
		case R.id.image_text_add_image9:
			showSelectPicDialog();
			break;
		// Delete button k removes index k-1, and later images shift down one place. With three
		// images, deleting cell 2 moves the old third image into cell 2 once reDrawImage rebinds
		// every cell.
		case R.id.image_text_delete1:
			curImages.remove(0);
			reDrawImage();
			break;
		case R.id.image_text_delete2:
			curImages.remove(1);
			reDrawImage();
			break;
		case R.id.image_text_delete3:
			curImages.remove(2);
			reDrawImage();
			break;
		case R.id.image_text_delete4:
			curImages.remove(3);
			reDrawImage();
			break;
		case R.id.image_text_delete5:
			curImages.remove(4);
			reDrawImage();
			break;
		case R.id.image_text_delete6:
			curImages.remove(5);
			reDrawImage();
			break;
		case R.id.image_text_delete7:
			curImages.remove(6);
			reDrawImage();
			break;
		case R.id.image_text_delete8:
			curImages.remove(7);
			reDrawImage();
			break;
		case R.id.image_text_delete9:
			curImages.remove(8);
			reDrawImage();
			break;

		default:
			break;
		}
	}
	/**
	 * 绘制九宫格图片并隐藏没有图片的位置
	 */
	public void reDrawImage(){
		// Built on each redraw; caching in memory lets the unchanged paths rebound after a delete
		// reuse bitmaps that are already decoded.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).build();
		// With no images, only the first add button is made visible, and every container stays
		// hidden.
		if(curImages.size() == 0){
			reInitView();
			imageTextAddImage1.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 1){
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			reInitView();
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
			imageTextAddImage2.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 2){
			// Loading before or after reInitView gives the same result, because reInitView changes
			// only visibility and not the images set here.
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(1).path, imageTextImage2,options);
			reInitView();
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
			imageTextAddImage3.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 3){
			reInitView();
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(1).path, imageTextImage2,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(2).path, imageTextImage3,options);
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
			imageTextAddImage4.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 4){
			reInitView();
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(1).path, imageTextImage2,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(2).path, imageTextImage3,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(3).path, imageTextImage4,options);
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
			imageTextAddImage5.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 5){
			reInitView();
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(1).path, imageTextImage2,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(2).path, imageTextImage3,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(3).path, imageTextImage4,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(4).path, imageTextImage5,options);
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
			imageTextAddImage6.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 6){
			reInitView();
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(1).path, imageTextImage2,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(2).path, imageTextImage3,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(3).path, imageTextImage4,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(4).path, imageTextImage5,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(5).path, imageTextImage6,options);
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
			imageTextAddImage7.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 7){
			reInitView();
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(1).path, imageTextImage2,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(2).path, imageTextImage3,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(3).path, imageTextImage4,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(4).path, imageTextImage5,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(5).path, imageTextImage6,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(6).path, imageTextImage7,options);
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
			imageTextAddImage8.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 8){
			reInitView();
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(1).path, imageTextImage2,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(2).path, imageTextImage3,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(3).path, imageTextImage4,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(4).path, imageTextImage5,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(5).path, imageTextImage6,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(6).path, imageTextImage7,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(7).path, imageTextImage8,options);
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
			imageTextAddImage9.setVisibility(View.VISIBLE);
		}else if(curImages.size() == 9){
			reInitView();
			ImageLoader.getInstance().displayImage("file://"+curImages.get(0).path, imageTextImage1,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(1).path, imageTextImage2,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(2).path, imageTextImage3,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(3).path, imageTextImage4,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(4).path, imageTextImage5,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(5).path, imageTextImage6,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(6).path, imageTextImage7,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(7).path, imageTextImage8,options);
			ImageLoader.getInstance().displayImage("file://"+curImages.get(8).path, imageTextImage9,options);
			for(int i=0; i<curImages.size(); i++)
				rlLayouts[i].setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 退出提示框
	 */
	private void showExitDialog() {
		// Leaves at once when nothing has been entered. Text made only of spaces still counts as
		// content, because isEmpty does not trim.
		if (TextUtils.isEmpty(etImageTextContent.getText().toString()) && curImages.size() == 0) {
			finish();
		} else {
			// The theme is set before the builder is created, so the dialog is built under it.
			setTheme(R.style.hint_ui_bg);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			View v = View.inflate(getApplicationContext(), R.layout.dialog_exit, null);
			v.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					exitDialog.dismiss();
					finish();
				}
			});
			v.findViewById(R.id.tv_no).setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					exitDialog.dismiss();
				}
			});
			// The listeners above read the exitDialog field only when clicked, and by then it has
			// been assigned here.
			exitDialog = builder.create();
			exitDialog.setView(v, 0, 0, 0, 0);
			exitDialog.show();
			// Window attributes are changed after show(), giving a width of 300dp converted to
			// pixels.
			WindowManager.LayoutParams lp = exitDialog.getWindow().getAttributes();
			lp.width = Util.dip2px(CreateImageTextActivity.this, 300.0F); // 设置对话框的宽度
			lp.gravity = Gravity.CLIP_VERTICAL;
			exitDialog.getWindow().setAttributes(lp);
		}
	}
	/**
	 * 选择图片提示框
	 */
	private void showSelectPicDialog(){
		// Offers cancel, album and camera choices in a dialog pinned to the bottom of the screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View v = View.inflate(getApplicationContext(), R.layout.dialog_select_pic, null);
		v.findViewById(R.id.vote_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				picDialog.dismiss();
			}
		});
		v.findViewById(R.id.vote_gallery).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both picker buttons refuse when nine images are already chosen and only show a
				// toast.
				if(curImages.size() == 9){
					YToast.shortToast(CreateImageTextActivity.this, "最多只能选择9张图片");
				}else{
					Intent intentgallery = new Intent(CreateImageTextActivity.this,AlbumSelectActivity.class);
					// Passes the number of free slots, for example 9 - 6 = 3 when six images are
					// already chosen; "maxnum" is always 9.
					intentgallery.putExtra("maxpic", 9-curImages.size());
					intentgallery.putExtra("maxnum", 9);// 可以选择多张图片的上限
					startActivityForResult(intentgallery, PHOTO_REQUEST_GALLERY);
				}
				// Dismissed on both branches, so a refusal also closes the dialog.
				picDialog.dismiss();
			}
		});
		v.findViewById(R.id.vote_camera).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(curImages.size() == 9){
					YToast.shortToast(CreateImageTextActivity.this, "最多只能选择9张图片");
				}else{
					// The temp folder is created if missing, so the camera has a directory to
					// write into.
					File tempDir= new File(Environment.getExternalStorageDirectory().getAbsoluteFile()+"/yuntingtemp");
					if(!tempDir.exists()){
						tempDir.mkdirs();
					}
					Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
					// EXTRA_OUTPUT asks the camera app to write the full image to
					// <temp>/<curPhotoIndex>.jpg. onActivityResult rebuilds the same path, so
					// curPhotoIndex must not change while the camera is open.
					cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(tempDir+"/"+ curPhotoIndex +".jpg")));
					startActivityForResult(cameraIntent, PHOTO_REQUEST_CAMERA);
				}
				picDialog.dismiss();
			}
		});
		picDialog = builder.create();
		picDialog.setView(v, 0, 0, 0, 0);
		picDialog.show();
		WindowManager.LayoutParams lp = picDialog.getWindow().getAttributes();
		// Full width plus bottom gravity makes the chooser span the bottom edge.
		lp.width = WindowManager.LayoutParams.FILL_PARENT; // 设置对话框的宽度
		lp.gravity = Gravity.BOTTOM;
		picDialog.getWindow().setAttributes(lp);
	}
	/**
	 * 发送图文动态
	 */
	public void publishImageText(){
		// Text is checked before images, so with both missing only the text toast appears; a post
		// needs both.
		if(TextUtils.isEmpty(etImageTextContent.getText().toString())){
			YToast.shortToast(this, "输入文字内容不能为空");
		}else if(curImages.size() == 0){
			YToast.shortToast(this, "图片不能为空");
		}else{
			// The wait dialog is dismissed in each callback path below.
			DialogUtils.showWaitDialog(CreateImageTextActivity.this, "加载中...");
			// The image list is joined into a single string by Util.getStringByImageList; the
			// other arguments are passed as fixed values.
			new DynamicApi().createDynamic(CreateImageTextActivity.this,anchorId,etImageTextContent.getText().toString(),
					"",Util.getStringByImageList(curImages),"","", "0", 
				new CallBack<BaseBean>(this) {
					@Override
					public void onResultOk(BaseBean result) {
						super.onResultOk(result);
						// Only getRt() == 1 counts as success. On success the screen closes, and
						// the overridden finish also deletes the camera temp folder.
						if(result.getRt()==1){
							Toast.makeText(CreateImageTextActivity.this, "动态发布成功！", Toast.LENGTH_SHORT).show();
							DialogUtils.dismissDialog();
							finish();
						}else{
							// On failure the screen stays open with its text and images, so the
							// user can tap publish again.
							Toast.makeText(CreateImageTextActivity.this, "动态发布失败！", Toast.LENGTH_SHORT).show();
							DialogUtils.dismissDialog();
						}
					}
					@Override
					public void onNull() {
						super.onNull();
						Toast.makeText(CreateImageTextActivity.this, "动态发布失败！", Toast.LENGTH_SHORT).show();
						DialogUtils.dismissDialog();
					}
				});
		}
	}
	/**
	 * 重新初始化控件
	 */
	public void reInitView(){
		// INVISIBLE keeps each view's space in the layout, so hiding cells does not move the
		// others; reDrawImage then shows only what the current list needs.
		imageTextAddImage1.setVisibility(View.INVISIBLE);
		rlImageTextLayout1.setVisibility(View.INVISIBLE);
		imageTextAddImage2.setVisibility(View.INVISIBLE);
		rlImageTextLayout2.setVisibility(View.INVISIBLE);
		imageTextAddImage3.setVisibility(View.INVISIBLE);
		rlImageTextLayout3.setVisibility(View.INVISIBLE);
		imageTextAddImage4.setVisibility(View.INVISIBLE);
		rlImageTextLayout4.setVisibility(View.INVISIBLE);
		imageTextAddImage5.setVisibility(View.INVISIBLE);
		rlImageTextLayout5.setVisibility(View.INVISIBLE);
		imageTextAddImage6.setVisibility(View.INVISIBLE);
		rlImageTextLayout6.setVisibility(View.INVISIBLE);
		imageTextAddImage7.setVisibility(View.INVISIBLE);
		rlImageTextLayout7.setVisibility(View.INVISIBLE);
		imageTextAddImage8.setVisibility(View.INVISIBLE);
		rlImageTextLayout8.setVisibility(View.INVISIBLE);
		imageTextAddImage9.setVisibility(View.INVISIBLE);
		rlImageTextLayout9.setVisibility(View.INVISIBLE);
	} 
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The album picker returns the chosen items in the "images" extra, and they are appended
		// after the existing ones.
		if(requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK && data != null){
			ArrayList<Image> images = data.getParcelableArrayListExtra("images");
			curImages.addAll(images);
			reDrawImage();
		}else if(requestCode == PHOTO_REQUEST_CAMERA && resultCode == RESULT_OK){
			File tempDir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/yuntingtemp");
			File tempFile = new File(tempDir+"/"+ curPhotoIndex +".jpg");
			// The file is checked because RESULT_OK alone does not prove an image was saved; with
			// no file, nothing is added and the index stays the same.
			if (tempFile.exists()) {
				// The Image is built from the captured file's name and absolute path, and
				// reDrawImage draws it from its path.
				Image tempImage = new Image(0L , tempFile.getName() , tempFile.getAbsolutePath(),true);
				curImages.add(tempImage);
				reDrawImage();
				// Raised after the add, so the next shot goes to a new file and this one stays on
				// disk until finish clears the folder.
				++curPhotoIndex;
			}
		}
		// Handed to the superclass after the local handling, whatever the request code.
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void finish() {
		// Every exit that calls finish (a successful publish, a confirmed exit, or an empty
		// screen) also removes the whole camera temp folder.
		super.finish();
		File yuntingTemp= new File(Environment.getExternalStorageDirectory().getAbsoluteFile()+"/yuntingtemp");
		Util.deleteDir(yuntingTemp);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true for the back key consumes it, so the default close does not happen and
		// showExitDialog decides instead; other keys go to the superclass.
		boolean b = false;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				b = true;
				showExitDialog();
				break;
			}
		}
		if (b) {
			return b;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Logs the image count on each resume. A picker result is delivered before onResume, so
		// this shows the count after it was added.
		MyLog.i("server_port", "======curImages==" + curImages.size());
	}
}
