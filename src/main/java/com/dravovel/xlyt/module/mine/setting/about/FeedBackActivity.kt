/*
 * Collects complaint or feedback text (at most 300 characters), a phone number and up to three
 * gallery images, then posts them. sendMessage validates the input and shows a wait dialog. With
 * no images it calls updateContent straight away. Otherwise compressImages writes compressed JPEGs
 * on a worker thread and signals the main-thread handler, which calls uploadImages. The image list
 * string returned by the upload is passed to updateContent, which finishes the activity on
 * success.
 */
package com.dravovel.xlyt.module.mine.setting.about

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.AdapterView

import com.solvitor.sdk.net.YFile
import com.solvitor.sdk.util.StringUtils
import com.solvitor.sdk.util.YLog
import com.solvitor.sdk.util.toast
import com.dravovel.xlyt.Api.service.ServiceApi
import com.dravovel.xlyt.Api.upload.MediaUploadApi
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.common.PhotoAdapter
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.FeedbackActivityBinding
import com.dravovel.xlyt.model.AppBaseBean
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.util.BitmapUtil
import com.dravovel.xlyt.util.DialogUtils
import com.dravovel.xlyt.util.InputMethodUtils
import com.dravovel.xlyt.view.dialog.DialogShow
import com.dravovel.xlyt.Api.upload.MediaUploadBean
import com.yanzhenjie.album.AlbumFile

import java.io.File

class FeedBackActivity : AppKActivity<FeedbackActivityBinding>() {
    private var photoAdapter: PhotoAdapter? = null
    private var uploadCon: String? = null
    /**
     * Image cap, used by the adapter and to work out how many more images the gallery may return.
     */
    private val maxNum = 3
    /**
     * Holds the gallery's picks; compressImages casts every element to AlbumFile.
     */
    private val curImages = ArrayList<Any>()
    /**
     * Set in onCreate and read only by compressImages as the output folder.
     */
    private var filePath = ""
    /**
     * Filled on the worker thread and read by uploadImages on the main thread after the handler
     * message arrives.
     */
    private val fileList = ArrayList<YFile>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if ("xl" == "xl") {
            initHeader("投诉举报")
        } else {
            initHeader("意见反馈")
        }
        initView()
        filePath = cacheDir.absoluteFile.toString() + "/yuntingtemp"
    }

    override fun initAppView() {

    }

    private fun initView() {
        vb.btnSendMessage.setOnClickListener { sendMessage() }
        vb.edtPhone.setText(UserInfo.getPhone())
        YLog.d("手机号：" + UserInfo.getPhone() + ", 输入框内容：" + vb.edtPhone.text)

        StringUtils.showRemainsLength(vb.feedbackcontentet1, vb.tvRemains, 300,
            0)
        photoAdapter = PhotoAdapter(this, curImages, maxNum)
        vb.gridView.setAdapter(photoAdapter)
        vb.gridView!!.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            if (position == curImages.size) {
                InputMethodUtils.hide(this@FeedBackActivity)
                ImageSelectUtil.openGallery(permissionVerifyUtil, this@FeedBackActivity, maxNum - curImages.size) {
                    curImages.addAll(it)
                    photoAdapter!!.notifyDataSetChanged()
                } // 打开系统相册
            }
        })
    }


    fun sendMessage() {
        uploadCon = vb.feedbackcontentet1.getText().toString()
        // Text longer than 300 characters is cut to its first 300.
        if (uploadCon!!.length > 300) {
            uploadCon = uploadCon!!.substring(0, 300)
        }

        // Only the length is checked here, so a 10-character number is rejected with the 11-digit
        // toast.
        if (TextUtils.isEmpty(vb.edtPhone.getText().toString()) || vb.edtPhone.getText()
                .toString().length < 11
        ) {
            toast("手机号码必须为11位数字")
        } else if (StringUtils.isEmpty(uploadCon) && curImages.size == 0) {
            toast("请输入内容")
        } else {
            DialogUtils.showWaitDialog(this, "加载中...")
            // With no images, compression and upload are skipped and an empty image list string is
            // sent.
            if (curImages.isEmpty()) {
                updateContent("")
            } else {
                compressImages()
            }
        }
    }

    fun updateContent(imgList: String) {
        // Anonymous senders use Constants.UNIQUE_ID, while logged-in users send their appUserId.
        var unique: String? = Constants.UNIQUE_ID
        if (UserInfo.isLogin()) unique = UserInfo.getBase().appUserId
        ServiceApi.getInstance().feedBack(this, uploadCon, unique, imgList,
            vb.edtPhone.getText().toString(), object :
                AppCallBack<AppBaseBean>(this) {

                override fun onNull() {
                    super.onNull()
                    DialogUtils.dismissDialog()
                    DialogShow.showMessage(this@FeedBackActivity, "发送失败，请重试")
                }

                override fun onResultOk(result: AppBaseBean) {
                    super.onResultOk(result)
                    DialogUtils.dismissDialog()
                    DialogShow.showMessage(
                        this@FeedBackActivity,
                        "已收到，感谢您的反馈"
                    )
                    finish()
                }
            })
    }

    /**
     * Runs on the main looper, so uploadImages starts on the UI thread once compression is done;
     * the message contents are ignored.
     */
    private val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            uploadImages()
            return false
        }
    })


    private fun compressImages() {
        val compressSampleRunnable: Runnable = object : Runnable {
            override fun run() {
                // Cleared on each send so a retry does not upload the same files twice.
                fileList.clear()
                for (i in curImages.indices) {
                    // Names follow the image index (0_temp.jpg, 1_temp.jpg), so each send
                    // overwrites the previous temp files.
                    val fileName = "${i}" + "_temp" + ".jpg"

                    val bitmap: Bitmap? = BitmapUtil.compressBitmap((curImages[i] as AlbumFile).path)
                    val file: File? = BitmapUtil.saveBitmap2File(bitmap, filePath, fileName)
                    // Images that fail to compress or save are left out of fileList, so fewer
                    // files than selected images may be uploaded.
                    if (file != null) {
                        val yFile = YFile("imageSrc", file.name, file)
                        fileList.add(yFile)
                    }
                }
                // Sent once, after every image has been processed.
                handler.sendEmptyMessage(0)
            }
        }

        val thread = Thread(compressSampleRunnable)
        thread.start()

    }

    private fun uploadImages() {
        val uploadApi = MediaUploadApi()
        uploadApi.multiMediaUpload(this, fileList, object : AppCallBack<MediaUploadBean>(this) {
            override fun onResultOk(result: MediaUploadBean) {
                super.onResultOk(result)
                val imgUrlList = result.imgList
                updateContent(imgUrlList)
            }

            // An upload failure shows a toast and closes the dialog; the feedback itself is not
            // posted.
            override fun onNull() {
                super.onNull()
                this@FeedBackActivity.toast("发布失败，请重试!")
                DialogUtils.dismissDialog()
            }
        })
    }


    protected override fun onPause() {
        super.onPause()
        InputMethodUtils.hide(this)
    }


    protected override fun onDestroy() {
        // Closes any open wait dialog before the activity is torn down.
        DialogUtils.dismissDialog()
        super.onDestroy()
    }

}
