/*
 * Builds and publishes a vote post with a title, two to four option rows added and removed at
 * runtime, up to three photos, and a period count kept between 1 and 360. Publishing checks the
 * form and shows a wait dialog. It then either sends the vote at once, or first compresses the
 * photos on a worker thread into a temporary folder, returns to the main thread through a Handler,
 * uploads them and sends the vote with the returned image list. Option rows are tracked by count
 * and re-read from the view tree by sortVoteName and checkOption, so both must run after every
 * add, delete or edit.
 */
package com.dravovel.xlyt.module.play.topic;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.topic.TopicApi;
import com.dravovel.xlyt.Api.topic.bean.SendVoteBean;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.brokenews.BrokePhotoAdapter;
import com.dravovel.xlyt.components.imageselect.CameraCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.TopicPublishEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateVoteActivity extends AppActivity implements View.OnClickListener {
    private EditText etVoteTitle;
    private TextView tvVoteRemains;
    private AtMostGridView gridView;
    private BrokePhotoAdapter photoAdapter;
    /**
     * Photos from the gallery or camera, in the order chosen; the grid adapter shares this list,
     * so every change is followed by notifyDataSetChanged.
     */
    private List<AlbumFile> curImages = new ArrayList<>();
    private LinearLayout llVoteOptions;
    private RelativeLayout rlAddVote;
    /**
     * Trimmed, non-blank option texts in row order, rebuilt from scratch by sortVoteName; blank
     * rows are left out, so its size can be smaller than count.
     */
    private List<String> voteOptNames = new ArrayList<>();
    /**
     * Most photos a vote may carry; it also limits each gallery pick to what is left, e.g. with
     * one photo already chosen the gallery may return at most two.
     */
    private final static int MAX_NUM = 3;
    private ImageView ivPlus;
    private ImageView ivMin;
    private LinearLayout llAddVote;
    private TextView tvMostOption;
    private String channelId;
    private String columnId;
    private String liveVideoId;
    private LinearLayout periodsLayout;
    private EditText periodEdt;
    private String programId;
    /**
     * Temporary folder for compressed copies of the photos; finish deletes the whole folder.
     */
    private final String filePath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/yuntingtemp";
    /**
     * Compressed files waiting for upload, filled by the worker thread in compressImages and read
     * on the main thread by uploadImages after the Handler message.
     */
    private List<YFile> fileList = new ArrayList<>();
    /**
     * Blocks publishing while true; it starts false and only the period field's watcher sets it,
     * so it reflects the last edit of that field.
     */
    private boolean periodsOutOfRange = false;

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_create_vote);
        // Any of these extras may be absent; a non-empty liveVideoId hides the period input, yet
        // the period text is still sent with the vote.
        programId = getIntent().getStringExtra("programId");
        channelId = getIntent().getStringExtra("channelId");
        columnId = getIntent().getStringExtra("columnId");
        liveVideoId = getIntent().getStringExtra("liveVideoId");
    }

    @Override
    protected void initAppView() {
        initHeader("投票");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("发布");
        if (ViewUtil.isWhiteTheme()) {
            rightTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            rightTxt.setTextColor(getResources().getColor(R.color.white));
        }
        titleLine.setVisibility(View.GONE);
        etVoteTitle = findViewById(R.id.et_vote_title);
        tvVoteRemains = findViewById(R.id.tv_vote_remains);
        gridView = findViewById(R.id.grid_view);
        llVoteOptions = findViewById(R.id.ll_vote_options);
        ivPlus = findViewById(R.id.ivPlus);
        ivMin = findViewById(R.id.ivMin);
        ivPlus.setOnClickListener(this);
        ivMin.setOnClickListener(this);
        rlAddVote = findViewById(R.id.rl_add_vote);
        llAddVote = findViewById(R.id.ll_add_vote);
        tvMostOption = findViewById(R.id.tv_most_option);
        periodsLayout = findViewById(R.id.periods_layout);
        if (!TextUtils.isEmpty(liveVideoId)) {
            periodsLayout.setVisibility(View.GONE);
        }
        periodEdt = findViewById(R.id.periods_edt);
        periodEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field blocks publishing but keeps its current colour; only a value
                // that parses gets red or normal colour. Example: "0" or "400" turn red and block,
                // "12" restores the colour and allows publishing.
                if (TextUtils.isEmpty(editable)) {
                    periodsOutOfRange = true;
                } else if (Double.parseDouble(editable.toString()) > 360 ||
                        Double.parseDouble(editable.toString()) <= 0) {
                    periodEdt.setTextColor(getResources().getColor(R.color.red));
                    periodsOutOfRange = true;
                } else {
                    periodEdt.setTextColor(getResources().getColor(R.color.font_brown));
                    periodsOutOfRange = false;
                }
            }
        });
        periodEdt.setSelection(1);
        // Two option rows are the minimum, so the screen starts with exactly two and count equal
        // to 2, and checkOption then hides their delete buttons.
        addVoteOption();
        addVoteOption();
        checkOption(llVoteOptions);
        backImg.setOnClickListener(this);
        rightTxt.setOnClickListener(this);
        rlAddVote.setOnClickListener(this);
        photoAdapter = new BrokePhotoAdapter(this, curImages, MAX_NUM);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the cell whose index equals the photo count opens the photo source
                // chooser; taps on existing photos do nothing here.
                if (position == curImages.size()) {
                    DialogShow.showSelectPhotoDialog(CreateVoteActivity.this, new DialogShow.ISelectPhotoCallback() {
                        @Override
                        public void clickGallery() {
                            ImageSelectUtil.openGallery(permissionVerifyUtil, CreateVoteActivity.this, MAX_NUM - curImages.size(), new ImageSelectCallBack() {
                                @Override
                                public void onResultOK(ArrayList<AlbumFile> image) {
                                    curImages.addAll(image);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void clickCamera() {
                            // The camera opens only from the permission-granted callback, so a
                            // refused request leaves the photo list unchanged.
                            applyPermission(4097, new ApplyPermissionListener() {
                                @Override
                                public void onPermissionAllowed() {
                                    takePhoto();
                                }
                            });
                        }
                    });
                }
            }
        });
        // Binds the title field to its remaining-length counter with 150 as the limit.
        StringUtils.showRemainsLength(etVoteTitle, tvVoteRemains, 150, 0);
        Util.handleScroll(etVoteTitle);
    }

    private void takePhoto() {
        ImageSelectUtil.openCamera(permissionVerifyUtil, this, new CameraCallBack() {
            @Override
            public void onCameraOK(String imagePath) {
                // The camera result is wrapped in an AlbumFile holding only a path, so it sits in
                // the same list and adapter as gallery picks.
                AlbumFile file = new AlbumFile();
                file.setPath(imagePath);
                curImages.add(file);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                showExitDialog();
                break;
            case R.id.ivMin:
                if (TextUtils.isEmpty(periodEdt.getText())) {
                    break;
                }
                // Minus and plus step the period by one and stop at the ends: at 1 minus does
                // nothing, at 360 plus does nothing. Each setText also runs the watcher, which
                // recomputes periodsOutOfRange, and an empty field is left untouched.
                int min = Integer.parseInt(periodEdt.getText().toString());
                if (min > 1) {
                    min--;
                    periodEdt.setText(String.valueOf(min));
                }
                break;
            case R.id.ivPlus:
                if (TextUtils.isEmpty(periodEdt.getText())) {
                    break;
                }
                int plus = Integer.parseInt(periodEdt.getText().toString());
                if (plus < 360) {
                    plus++;
                    periodEdt.setText(String.valueOf(plus));
                }
                break;
            case R.id.right_txt:
                // Only a first check: publishVote repeats these checks and adds the two-option
                // rule.
                if (TextUtils.isEmpty(etVoteTitle.getText().toString().trim())) {
                    Toast.makeText(CreateVoteActivity.this, "投票主题不能为空", Toast.LENGTH_SHORT).show();
                } else if (periodsOutOfRange) {
                    YToast.shortToast(CreateVoteActivity.this, "期数为1-360的整数");
                } else {
                    publishVote();
                }
                break;
            case R.id.rl_add_vote:
                // count is the number of option rows, so a fifth row is never added; with three
                // rows a tap adds the fourth, and checkOption then swaps the add button for the
                // maximum notice.
                if (count < 4) {
                    addVoteOption();
                    checkOption(llVoteOptions);
                }
                break;
        }
    }

    /**
     * Re-reads the options first, because voteOptNames is only current right after sortVoteName.
     * Two filled options are needed in any rows: rows one and three filled with row two blank
     * passes. The upload callbacks close the wait dialog opened here.
     */
    public void publishVote() {
        sortVoteName();
        String title = etVoteTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            YToast.shortToast(CreateVoteActivity.this, "投票主题不能为空");
            return;
        }
        if (voteOptNames.size() < 2) {
            YToast.shortToast(CreateVoteActivity.this, "选项一和选项二内容不能为空");
            return;
        }
        if (periodsOutOfRange) {
            YToast.shortToast(CreateVoteActivity.this, "期数为1-360的整数");
            return;
        }
        DialogUtils.showWaitDialog(CreateVoteActivity.this, "加载中...");
        // Without photos the vote is sent at once with an empty image string.
        if (curImages.size() == 0) {
            uploadText("");
        } else {
            compressImages();
        }
    }

    private void compressImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread. Each photo is compressed and saved as its index plus
                // "_temp.jpg", e.g. the second photo becomes 1_temp.jpg; a photo whose file comes
                // back null is skipped, so fileList may hold fewer entries than curImages.
                for (int i = 0; i < curImages.size(); i++) {
                    String path = curImages.get(i).getPath();
                    Bitmap compressPath = BitmapUtil.compressBitmap(path);
                    File bitmapFile = BitmapUtil.saveBitmap2File(compressPath, filePath, i + "_temp.jpg");
                    if (bitmapFile != null) {
                        YFile yFile = new YFile("imageSrc",
                                bitmapFile.getName(), bitmapFile);
                        fileList.add(yFile);
                    }
                }
                // Sent only after the loop, so the upload starts once every photo has been
                // handled.
                handler.sendEmptyMessage(0);
            }
        }).start();
    }


    /**
     * Created while the activity is built on the main thread, so handleMessage and thus the upload
     * call run on that thread; the message content is ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            uploadImages();
            return false;
        }
    });

    private void uploadImages() {
        // On success the returned image list becomes the images argument of uploadText; on an
        // empty result the wait dialog closes so the user can try again.
        new MediaUploadApi().multiMediaUpload(this, fileList, new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(MediaUploadBean result) {
                super.onResultOk(result);
                uploadText(result.getImgList());
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(CreateVoteActivity.this, "发布失败，请重试!");
                fileList.clear();
                DialogUtils.dismissDialog();
            }
        });
    }

    private void uploadText(String images) {
        new TopicApi().createVote(this, UserInfo.getBase().getAdminId(),
                UserInfo.getBase().getNickName(), channelId, columnId, images,
                Util.list2String(voteOptNames), programId, liveVideoId, "",
                etVoteTitle.getText().toString(), "0", periodEdt.getText().toString(),
                new AppCallBack<SendVoteBean>(this) {

                    @Override
                    public void onResultOk(SendVoteBean result) {
                        super.onResultOk(result);
                        // Subscribers get type 0 after a successful publish and type 1 after an
                        // empty result.
                        TopicPublishEvent event = new TopicPublishEvent();
                        event.setType(0);
                        EventBus.getDefault().post(event);
                        YToast.shortToast(CreateVoteActivity.this, "投票发布成功");
                        DialogUtils.dismissDialog();
                        finish();
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        TopicPublishEvent event = new TopicPublishEvent();
                        event.setType(1);
                        EventBus.getDefault().post(event);
                        // Clearing fileList makes a retry fill a fresh list instead of appending
                        // to the files from this attempt.
                        fileList.clear();
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        YToast.shortToast(CreateVoteActivity.this, "投票发布失败");
                        fileList.clear();
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onResultError(SendVoteBean result) {
                        super.onResultError(result);
                        YToast.shortToast(CreateVoteActivity.this, result.getDes());
                        fileList.clear();
                        DialogUtils.dismissDialog();
                    }
                });
    }

    private void showExitDialog() {
        // The form counts as untouched only when no option has non-blank text, the title is empty
        // and no photo is chosen; then the screen closes without asking. A title of only spaces
        // still brings up the confirmation.
        sortVoteName();
        if (voteOptNames.size() == 0 &&
                TextUtils.isEmpty(etVoteTitle.getText().toString()) &&
                curImages.size() == 0) {
            finish();
        } else {
            DialogShow.dialogShow(this, getString(R.string.confirm_exit_edit),
                    null,
                    getString(R.string.confirm_exit_edit_btn),
                    getString(R.string.confirm_cancel_btn),
                    new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }

    }

    /**
     * Number of option rows now in llVoteOptions, kept in step by addVoteOption and the delete
     * listener; it drives the four-row limit and the delete buttons.
     */
    private int count;

    /**
     * Each new row is limited to 32 characters and rechecks every row after each edit, so its
     * clear button follows its text.
     */
    private void addVoteOption() {
        View view = View.inflate(this, R.layout.vote_item, null);
        EditText et = view.findViewById(R.id.et_vote_option_title);
        StringUtils.limitEditLength(this, et, 32, "");
        et.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkOption(llVoteOptions);
            }
        });
        llVoteOptions.addView(view);
        count++;
        sortVoteName();
    }

    /**
     * Expects each row to be a LinearLayout whose first child is a RelativeLayout holding the
     * option EditText at index 2; any other row layout breaks the casts. Hints are renumbered by
     * position, so deleting the first row relabels the old second row as option one.
     */
    private void sortVoteName() {
        voteOptNames.clear();
        for (int i = 0; i < llVoteOptions.getChildCount(); i++) {
            LinearLayout ll = (LinearLayout) llVoteOptions.getChildAt(i);
            RelativeLayout rl = (RelativeLayout) ll.getChildAt(0);
            EditText options = (EditText) rl.getChildAt(2);
            switch (i) {
                case 0:
                    options.setHint("选项一 （最多32个字符）");
                    break;
                case 1:
                    options.setHint("选项二 （最多32个字符）");
                    break;
                case 2:
                    options.setHint("选项三 （最多32个字符）");
                    break;
                case 3:
                    options.setHint("选项四 （最多32个字符）");
                    break;
            }
            if (!TextUtils.isEmpty(options.getText().toString().trim())) {
                voteOptNames.add(options.getText().toString().trim());
            }
        }
    }


    private void checkOption(ViewGroup parent) {
        // Walks the view tree recursively and handles each EditText it finds, climbing from it to
        // its RelativeLayout and its row. Listeners are attached again on every pass and replace
        // the earlier ones.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ViewGroup) {
                checkOption((ViewGroup) parent.getChildAt(i));
            } else {
                if (parent.getChildAt(i) instanceof EditText) {
                    LinearLayout llOpt = (LinearLayout) parent.getChildAt(i).getParent().getParent();
                    RelativeLayout parentRel = (RelativeLayout) parent.getChildAt(i).getParent();
                    ImageView clean = parentRel.findViewById(R.id.iv_clean);
                    ImageView del = parentRel.findViewById(R.id.iv_delete_option);
                    EditText et = parentRel.findViewById(R.id.et_vote_option_title);
                    if (!TextUtils.isEmpty(et.getText().toString())) {
                        clean.setVisibility(View.VISIBLE);
                        clean.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                et.setText("");
                            }
                        });
                    } else {
                        clean.setVisibility(View.GONE);
                    }
                    // Rows can be deleted only while more than two exist; at exactly two, both
                    // delete buttons hide. The add button and maximum notice change only in this
                    // branch: at four rows the notice shows, at three the add button returns.
                    if (count > 2) {
                        del.setVisibility(View.VISIBLE);
                        del.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // After removal, hints are renumbered and the remaining rows are
                                // rechecked with the lowered count.
                                llVoteOptions.removeView(llOpt);
                                count--;
                                sortVoteName();
                                checkOption(llVoteOptions);
                            }
                        });

                        if (count == 4) {
                            tvMostOption.setVisibility(View.VISIBLE);
                            llAddVote.setVisibility(View.GONE);
                        } else {
                            llAddVote.setVisibility(View.VISIBLE);
                            tvMostOption.setVisibility(View.GONE);
                        }

                    } else {
                        del.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        // The temporary photo folder is removed on every close, whether after publishing or after
        // leaving.
        super.finish();
        // 清空之前的临时文件
        File deleteFile = new File(filePath);
        Util.deleteDir(deleteFile);
        InputMethodUtils.hide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through showExitDialog, so leaving with input needs
        // confirmation.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && KeyEvent.KEYCODE_BACK == keyCode) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
