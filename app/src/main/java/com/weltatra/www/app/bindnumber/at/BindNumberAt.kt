/*
 * Runs a code-capture screen that takes a code from the live camera scanner, from a picked gallery
 * image, or from an edit dialog, writes it into ed_manually and asks BindNumberVM to createBind.
 * The extras read in initParam feed the view model factory in initViewModel, so initViewModel
 * relies on initParam having run first. captureHelper is created in initViewObservable and then
 * follows the activity's resume, pause and destroy calls. Three LiveData fields on the view model
 * drive the UI: sendQcCode2 opens the gallery, sendQcCode shows a prompt that can lead to
 * IncompleteListAt, and sendIncompleteList opens the edit dialog.
 */
package com.weltatra.www.app.bindnumber.at

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bindnumber.ft.BindNumberDialogFt
import com.weltatra.www.app.bindnumber.vm.BindNumberVM
import com.weltatra.www.app.databinding.BindNumberAtBinding
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.GlideImageEngine
import com.weltatra.www.app.util.ResourceUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.bind_number_at.*

/**
 * 扫描页面
 */
class BindNumberAt :BaseInjectActivity<BindNumberAtBinding, BindNumberVM>(),OnCaptureCallback{
    val REQUEST_CODE = 1427

    // Stays null until initViewObservable builds it, so the lifecycle and touch overrides use safe
    // calls and do nothing before then.
    private var captureHelper: CaptureHelper? = null

    // These defaults remain when the launching intent carries no extras bundle.
    var isMine=true
    var orderCode: String=""

    override fun initParam() {
        super.initParam()
        intent.extras?.let {
            // Bundle.getBoolean returns false when the key is absent, so a bundle without "isMine"
            // turns this flag off.
            isMine=it.getBoolean("isMine")
            // When the key is missing, getString returns null, and toString turns that into the
            // text "null", not an empty string.
            orderCode= it.getString("order_code").toString()
        }
    }

    override fun initViewModel():BindNumberVM?{
        // The factory hands isMine and orderCode to the view model; ViewModelProviders keeps one
        // instance per activity scope, so values read on a later launch of the same scope are not
        // passed again.
        return ViewModelProviders.of(
            this,
            BindNumberVM.BindNumberVMFactory(
                isMine,orderCode
        )
        )[BindNumberVM::class.java]
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.bind_number_at
    }

    override fun initVariableId(): Int {
        // 数据绑定变量 id
        return 12
    }



    @SuppressLint("AutoDispose")
    override fun initViewObservable() {
        super.initViewObservable()
        // Passes the status bar height as the top argument for cl_toolbar.
        ActivityUtils.setMargins2(cl_toolbar,0,ActivityUtils.getStatusBarHeight(this),0,0)
        // Connects the scanner to the surface, viewfinder and torch views. The callback is
        // registered before onCreate, so every decoded code reaches onResultCallback.
        captureHelper = CaptureHelper(this, surfaceView, viewfinderView,ivTorch)
        captureHelper!!.setOnCaptureCallback(this)
        captureHelper!!.onCreate()
        // 扫码配置
        captureHelper!!.vibrate(true)
                .fullScreenScan(true)
                .supportVerticalCode(true)
                .supportLuminanceInvert(true)
                .continuousScan(true)


        viewModel?.let {

            // The emitted value is ignored; any emission opens the single-image gallery picker.
            it.sendQcCode2?.observe(this, Observer {
                openPhoto()
            })
        }

        viewModel?.let {
            it.sendQcCode?.observe(this, Observer {
                // Shows a two-button prompt. Only the option reported as "2" opens
                // IncompleteListAt, and any other choice just dismisses it.
                DialogUtils.showDialogBase2(this, ResourceUtils.ResourceProvider.getString(R.string.dialog_title1),
                    ResourceUtils.ResourceProvider.getString(R.string.dialog_content1),ResourceUtils.ResourceProvider.getString(R.string.dialog_left1),
                     ResourceUtils.ResourceProvider.getString(R.string.dialog_right1)
                    , DialogUtils.OnOptionTwoClickListener {
                        if (it=="2"){
                            //立即补录
                            startActivity(Intent(this@BindNumberAt,
                                 IncompleteListAt::class.java))
                        }

                    })
            })
        }

        viewModel?.let {
            it.sendIncompleteList?.observe(this, Observer {
                // Calls onPause() before the edit dialog is shown; the listener later calls
                // onResume(), the same two calls the activity makes in onPause and onResume.
                captureHelper?.onPause()
            // Seeds the dialog with the current field text, so the user edits the scanned or typed
            // value rather than starting empty.
            val dialog = BindNumberDialogFt.newInstance(ed_manually.text.toString())
            dialog.show(supportFragmentManager, "edit")

                // The dialog returns the edited text and an action code. The text always replaces
                // ed_manually and scanning resumes, but only action 2 also submits through
                // createBind.
                dialog.setOnEditListener { content, i ->
                   if (TextUtils.isEmpty(content)){
                       iv_submit.visibility=View.GONE
                   }else {
                       iv_submit.visibility=View.VISIBLE
                   }
                    ed_manually.text=content
                    captureHelper?.onResume()
                    if (i==2){
                        viewModel?.createBind()
                    }
                }
            })
        }

        // Only afterTextChanged is used. It shows iv_submit while the field has any text, so it
        // also reacts to text set by a scan, a gallery decode or the dialog.
        ed_manually.addTextChangedListener(object :TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    iv_submit.visibility=View.GONE
                }else {
                    iv_submit.visibility=View.VISIBLE
                }
            }

        })
        //初始化RXPermissions
        RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe {
                // The prompt appears if the runtime request is refused or if
                // ActivityUtils.checkPermission returns false, so both checks must pass for it to
                // stay hidden.
                if (!it||!ActivityUtils.checkPermission()) {
                    //未获得授权相机权限
                        DialogUtils.showDialogBase2(
                            this,
                            "\u672a\u83b7\u5f97\u6388\u6743",
                            "\u8bf7\u524d\u5f80\u201c\u8bbe\u7f6e\u201d-\u201c\u5e94\u7528\u201d-\u201c\u6995\u6811\u5bb6\u201d-\u201c\u6743\u9650\u201d\u4e2d\u5141\u8bb8\u6995\u6811\u5bb6\u8bbf\u95ee\u60a8\u7684\u624b\u673a\u6444\u50cf\u5934\u548c\u76f8\u518c\uff1f",
                            ResourceUtils.ResourceProvider.getString(R.string.cancel),
                            ResourceUtils.ResourceProvider.getString(R.string.to_open),
                            DialogUtils.OnOptionTwoClickListener {
                                // Only option "2" leaves the app for settings.
                                // FLAG_ACTIVITY_NEW_TASK starts that screen in its own task.
                                if (it=="2"){
                                //去开启
                                val intent = Intent()
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // On SDK 9 and above, a package: URI built from this app's
                                // packageName opens the app-details settings page for this app;
                                // the other branch targets the settings activity by class name
                                // instead.
                                if (Build.VERSION.SDK_INT >= 9) {
                                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                    intent.data = Uri.fromParts("package", packageName, null)
                                } else if (Build.VERSION.SDK_INT <= 8) {
                                    intent.action = Intent.ACTION_VIEW
                                    intent.setClassName(
                                        "com.android.settings",
                                        "com.android.setting.InstalledAppDetails"
                                    )
                                    intent.putExtra(
                                        "com.android.settings.ApplicationPkgName",
                                        packageName
                                    )
                                }
                                startActivity(intent)
                            }
                        }
                            )
                }
            }





    }

    // A non-empty result fills the field, shows the cursor and submits at once. An empty or null
    // result shows a toast instead. The method returns true whatever the outcome.
    override fun onResultCallback(result: String?): Boolean {
        if (!TextUtils.isEmpty(result)){
            ed_manually.text=result
            ed_manually.isCursorVisible=true
            viewModel?.createBind()
        }else{
            Toast.makeText(this,"\u626b\u63cf\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5",Toast.LENGTH_SHORT).show()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed picks are ignored, and only the gallery request code is handled.
        if (resultCode == RESULT_OK ) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // An empty selection does nothing, so the field keeps its previous text.
                    if (selectList.size > 0) {
                        // Decoding an image file runs off the main thread. The views and the view
                        // model are touched only inside runOnUiThread.
                        asyncThread(Runnable {

                                // compressPath is read because openPhoto enables compression; a
                                // null or empty decode result leads to the toast below.
                                var text =CodeUtils.parseCode( selectList[0].compressPath);

                            runOnUiThread {
                                if (!TextUtils.isEmpty(text)) {
                                    ed_manually.text = text
                                    ed_manually.isCursorVisible = true
                                    viewModel?.createBind()
                                } else {
                                    Toast.makeText(
                                        this,
                                        "\u626b\u63cf\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        })
                    }
                }

            }
        }



    }

    // Resuming the activity resumes the scanner, which the edit-dialog flow also triggers by hand.
    override fun onResume() {
        super.onResume()
        captureHelper?.onResume()
    }

    // Pauses the scanner whenever the activity leaves the foreground.
    override fun onPause() {
        super.onPause()
        captureHelper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scanner after the activity's own teardown.
        captureHelper?.onDestroy()

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The helper sees every touch first, and the default handling still decides the return
        // value.
        captureHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    private fun openPhoto() {

        // Opens the gallery in single-select mode with the camera button off and compression on.
        // Images under 300 KB are left uncompressed, and the result returns to onActivityResult
        // under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideImageEngine.getInstance())
            .isWeChatStyle(true)
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .isNotPreviewDownload(false)// 预览图片长按是否可以下载
            .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
            .isOpenStyleCheckNumMode(false)// 是否开启数字勾选模式
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)// 是否可预览图片
            .previewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
            .compress(true)// 是否压缩
            .glideOverride(160,160)// 压缩传递宽高 和.sizeMultiplier一起用
            .isGif(false)// 是否显示gif图片
            .openClickSound(false)// 是否开启点击声音
            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .cutOutQuality(90)// 裁剪输出质量
            .minimumCompressSize(300)// 小于300kb的图片不压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    private fun asyncThread(runnable: Runnable) {
        // Starts a new thread for each call, with no pool and no link to the activity lifecycle.
        val thread = Thread(runnable)
        thread.start()
    }
}
