/*
 * Decides how to deliver an app upgrade described by a VersionUpdateVO, downloads the package with
 * OkHttp, checks its MD5 and hands it to the system installer. checkUpdate either shows the dialog
 * built by showUpdateDialog or, on Wi-Fi with the Wi-Fi download preference on, starts a silent
 * download. Both download paths call the setters first and then startDownload, which calls
 * downloadApk. downloadApk writes the body on an OkHttp thread and sends progress through
 * postProgress to progressHandler, which updates the dialog button or the notification and calls
 * installApk at 100. Download and install find the file only through getUpgradeDir and newVersion,
 * and the static sDownloading stops a second download from starting.
 */
package com.weltatra.www.app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.weltatra.www.app.R;
import com.weltatra.www.app.RsjApp;
import com.weltatra.www.app.pref.AppPreferences;
import com.weltatra.www.baselibrary.bean.VersionUpdateVO;
import com.weltatra.www.baselibrary.weight.DownloadProgressButton;
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新：弹框提示，通过Okhttp下载升级包并安装
 */
@SuppressLint("HandlerLeak")
public class AppUpdater {

    /**
     * Used as the message payload in onFailure, so handleDownloadError resets the progress display
     * to 0 when the connection itself fails.
     */
    private static final int DEFAULT_VALUE = 0;

    private Thread workerThread;

    /** 是否强制更新*/
    private boolean isForceUpdate;

    /** 版本更新对话框*/
    private Dialog updateDialog;

    /** 弹框组件对象*/
    private TextView versionNameView,updateContentView,laterButton,updateNowButton,hintView;
    /** 下载进度组件对象*/
    private DownloadProgressButton downloadButton;
    /** 按钮布局*/
    private  LinearLayout buttonLayout;
    /**
     * 消息
     */
    public static final int MSG_PROGRESS = 1; // 更新进度
    /**
     * progressHandler casts msg.obj to Integer for both codes, so every message sent with them
     * must carry an Integer payload.
     */
    public static final int MSG_ERROR = 2; // 下载错误

    /**
     * True only when a cached package exists and its MD5 equals the server value; it decides
     * whether updateNowButton installs at once or starts a download.
     */
    private boolean isApkReady;

    /**
     * 下载模式
     */
   /** 通知栏更新*/
    private int downloadMode = 1;


    /**
     * 通知栏up
     */
    Notification notification;
    /**
     * Only notification-mode downloads and their error path use this manager; every notification
     * goes out under id 0, so each update replaces the same entry.
     */
    private NotificationManager notificationManager;
    /**
     * Stays 0 until setNotificationIcon is called; it is used both for the initial notification
     * and after download completes.
     */
    private int notificationIcon;

    /**
     * Read only by showConfirmDialog; checkUpdate and showUpdateDialog use the callback passed to
     * them instead.
     */
    UpdateCallback listener;

    /**
     * checkUpdate使用的参数
     */
    private String downloadUrl = "";
    private boolean shouldNotify = true;
    private Context context;
    /**
     * Builds the package file name as "rsj_" + newVersion + ".apk", for example "2.1.0" gives
     * rsj_2.1.0.apk; downloadApk, installApk and the notification must see the same value or the
     * installer opens a different file.
     */
    private String newVersion = "";
    private String versionName = "";
    /**
     * Stays -1 if getVersionCode cannot find the package.
     */
    private int versionCode = -1;
    /**
     * Set by initDownloadDir from the storage root, but packages are written to and read from
     * getUpgradeDir, not this path.
     */
    private String saveDirPath = "";
    /**
     * Subfolder name passed to getExternalFilesDir in getUpgradeDir.
     */
    private static final String UPGRADE_DIR="upgrade_apk";

    private final int DOWNLOAD_MODE_NOTIFICATION = 1;
    private final int DOWNLOAD_MODE_BUTTON = 2;

    /**
     * Static, so it is shared by every AppUpdater instance; downloadApk does nothing while it is
     * true, and it is cleared on failure, on cancel, at 100 percent and on install.
     */
    private static boolean sDownloading;
    /**
     * Per instance; the cancel click clears it so postProgress drops pending updates and the catch
     * in onResponse does not report the closed stream as a failed download.
     */
    private boolean isDownloadRunning;

    /**
     * Holds the stream of the download in progress so the cancel click on the main thread can
     * close it while onResponse is still reading.
     */
    private FileOutputStream fileOutput = null;

    private String cacheFlag = "YES";

    /** 升级包的MD5值*/
    private String expectedMd5 = "";

    public boolean isCancelRequested = false;

    /**
     * Needs a Context that is a FragmentActivity, because the permission requests cast it. It also
     * creates the upgrade directory and fetches the notification manager.
     */
    public AppUpdater(Context context) {

        this.context = context;
        versionCode = getVersionCode(context);
        versionName = getVersionName(context);
        initDownloadDir("rsj");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    }


    /**更新接口回调*/
    public interface UpdateCallback {

        /**
         * Called only from the positive button of showConfirmDialog, before the download starts.
         */
        void onUpdateConfirmed();

        /**
         * Called when the user chooses to postpone, and also right after a silent Wi-Fi download
         * starts, so the caller carries on without a dialog.
         */
        void onUpdateDeferred();

    }


    /**
     * Forced updates always show the dialog. Otherwise a cached package whose MD5 matches leads to
     * the dialog offering install. A missing or mismatching package is downloaded silently only
     * when the Wi-Fi preference is on and Wi-Fi is connected; every other case shows the dialog.
     */
    public void checkUpdate(VersionUpdateVO mupdateVO,UpdateCallback updateCallback) {

         // Returns without any callback when there is no context.
         if(context==null)
             return;

         // Stored before branching so downloadApk can verify the silent download too, which never
         // passes through showUpdateDialog.
         expectedMd5 = mupdateVO.getMd5();

         // 是否强制更新
         if(mupdateVO.isIs_force())
            {
                showUpdateDialog(mupdateVO,updateCallback);
            }
            else{

              // 安装包是否下载
             File upgradeInstallFile = new File(getUpgradeDir(), "rsj_" + mupdateVO.getVersion() + ".apk");
             if (upgradeInstallFile.exists()) {

                 // bytesToHex produces lowercase hex and this comparison is case-sensitive, so the
                 // cached package counts as ready only if the server value is lowercase as well.
                 String installfileMD5 = calculateMd5(upgradeInstallFile);

                 // md5校验判断是否下载完成的升级包
                 if (installfileMD5.equals(mupdateVO.getMd5()))
                  {
                       showUpdateDialog(mupdateVO,updateCallback);
                  }
                  else
                 {
                     //在线更新
                     if (AppPreferences.getInstance().getWifiDown()) {
                         if(isWifiConnected(context)){
                             // The permission result arrives asynchronously, so the download
                             // starts only after the user grants both storage permissions.
                             new RxPermissions((FragmentActivity) context).request(
                                     Manifest.permission.READ_EXTERNAL_STORAGE,
                                     Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                     .subscribe(granted -> {

                                         if (granted) {

                                             setDownloadUrl(mupdateVO.getUrl());
                                             setNewVersion(mupdateVO.getVersion());
                                             setShouldNotify(false);
                                             setDownloadMode(DOWNLOAD_MODE_BUTTON);
                                             startDownload();
                                             // No dialog exists on this path, so downloadButton is
                                             // null: updateDialogProgress skips the button and
                                             // install, and a later checkUpdate finds the verified
                                             // file and offers "install" instead.
                                             updateCallback.onUpdateDeferred();

                                         } else {
                                             Toast.makeText(context, "权限被拒绝,安装包下载失败!", Toast.LENGTH_LONG).show();
                                         }
                                     });

                         }
                         else{
                             showUpdateDialog(mupdateVO,updateCallback);
                         }
                     }
                     else {
                         showUpdateDialog(mupdateVO,updateCallback);
                     }
                 }

              }

             else{

                 // Same Wi-Fi silent download rule as the mismatch branch above, applied when no
                 // package has been downloaded yet.
                 if (AppPreferences.getInstance().getWifiDown()) {
                     if (isWifiConnected(context)) {
                         new RxPermissions((FragmentActivity) context).request(
                                 Manifest.permission.READ_EXTERNAL_STORAGE,
                                 Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                 .subscribe(granted -> {

                                     if (granted) {

                                         setDownloadUrl(mupdateVO.getUrl());
                                         setNewVersion(mupdateVO.getVersion());
                                         setShouldNotify(false);
                                         setDownloadMode(DOWNLOAD_MODE_BUTTON);
                                         startDownload();
                                         updateCallback.onUpdateDeferred();

                                     } else {
                                         Toast.makeText(context, "权限被拒绝,安装包下载失败!", Toast.LENGTH_LONG).show();
                                     }
                                 });
                     } else {
                         showUpdateDialog(mupdateVO, updateCallback);
                     }
                 } else {
                     showUpdateDialog(mupdateVO, updateCallback);
                 }

             }

        }
    }

    /**
     * Builds a non-cancellable custom dialog and fills it with the version and description. It
     * sets whether "later" shows from the force flag, shows the Wi-Fi hint, and switches the main
     * button between install and update depending on the cached package. It then wires the later,
     * update and progress buttons.
     */
    public void showUpdateDialog(VersionUpdateVO versionInfo,UpdateCallback updateCallback) {

        // installApk reads this flag to keep the dialog open for forced updates.
        isForceUpdate = versionInfo.isIs_force();
        expectedMd5 = versionInfo.getMd5();

      updateDialog = new AlertDialog.Builder(context).create();
      // show() runs before the window content is replaced, so the AlertDialog has already set up
      // its window and the custom layout set below is the one displayed.
      updateDialog.show();
      // Neither back nor an outside touch closes it; only the later button, cancel, install or a
      // download error dismiss it.
      updateDialog.setCanceledOnTouchOutside(false);
      updateDialog.setCancelable(false);

      Window window = updateDialog.getWindow();
      window.setBackgroundDrawableResource(R.color.transparent);

      View view = View.inflate(context, R.layout.version_update_bg,null);
      versionNameView =  view.findViewById(R.id.tv_version_name);
      updateContentView = view.findViewById(R.id.tv_update_content);
      updateContentView.setMovementMethod(ScrollingMovementMethod.getInstance());
      buttonLayout = view.findViewById(R.id.ll_btn);
      laterButton = view.findViewById(R.id.tv_talk_later);
      updateNowButton =view.findViewById(R.id.tv_immediate_update);
      downloadButton =  view.findViewById(R.id.down_btn);
      hintView = view.findViewById(R.id.tv_hint);

      window.setContentView(view);
      window.setWindowAnimations(R.style.Popupwindow);
      WindowManager.LayoutParams params = window.getAttributes();
      // Fixed width of 275 dp converted to pixels for the current screen density.
      params.width = DensityUtil.dp2px(context,275f);
      params.gravity = Gravity.CENTER;
      window.setAttributes(params);

        //版本标题
        versionNameView.setText(versionInfo.getVersion());
        //版本内容
        updateContentView.setText(versionInfo.getDesc());

        // 是否强制更新
        if (versionInfo.isIs_force()) {
            laterButton.setVisibility(View.GONE);
        } else {
            laterButton.setVisibility(View.VISIBLE);
        }
        //是否开启消息耗流量提示语
        if (isWifiConnected(context)) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText("当前处于Wi-Fi环境，可放心下载！");

        }else{
            // INVISIBLE rather than GONE keeps the hint's space, so the dialog height does not
            // change between networks.
            hintView.setVisibility(View.INVISIBLE);
        }

        // 安装包是否下载
        File upgradeInstallFile = new File(getUpgradeDir(), "rsj_" + versionInfo.getVersion() + ".apk");
        if (upgradeInstallFile.exists()) {

            String installfileMD5 = calculateMd5(upgradeInstallFile);

            // md5校验判断是否下载完成的升级包
            if (installfileMD5.equals(versionInfo.getMd5())) {
                isApkReady = true;
                // installApk builds the path from newVersion, so it must be set here when
                // installing a cached package without downloading.
                newVersion = versionInfo.getVersion();
                updateNowButton.setText("立即安装");
                // Replaces the Wi-Fi hint text, because installing a cached package uses no data.
                hintView.setText("本次安装不会消耗流量");
            } else {
                isApkReady=false;
                updateNowButton.setText("立即更新");
            }
            } else {
            isApkReady = false;
            updateNowButton.setText("立即更新");
        }

        laterButton.setOnClickListener(new View.OnClickListener() {
        @Override
         public void onClick(View v) {
         // Records which version was declined in preferences.
         AppPreferences.getInstance().setDismiss(versionInfo.getVersion());
         updateCallback.onUpdateDeferred();
         updateDialog.dismiss();
        }
       });

        updateNowButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        if(isApkReady){
            installApk();
            sDownloading = false;
        } else {

            // The buttons are swapped for the progress button before the permission prompt, so
            // progress is visible as soon as the download starts.
            buttonLayout.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            new RxPermissions((FragmentActivity) context).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {

                        if (granted) {


                            setDownloadUrl(versionInfo.getUrl());
                            setNewVersion(versionInfo.getVersion());
                            setShouldNotify(false);
                            setDownloadMode(DOWNLOAD_MODE_BUTTON);
                            // Unlike the silent path, no onUpdateDeferred here: the dialog stays
                            // open and shows progress until install or cancel.
                            startDownload();

                        } else {
                            Toast.makeText(context, "权限被拒绝,安装包下载失败!", Toast.LENGTH_LONG).show();
                        }
                    });
         }
        }
        });

        downloadButton.setType(versionInfo.isIs_force());

        // For forced updates a tap does nothing below 100 percent and installs at 100. For other
        // updates the progress button acts as cancel: it stops the download, records the dismissal
        // and closes the dialog.
        downloadButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        if(versionInfo.isIs_force()){ //强制更新
            if(downloadButton.getProgress()<100){

                return;
            } else if(downloadButton.getProgress()>=100) {
                installApk();
                sDownloading = false;

            }
         }
         else if(!versionInfo.isIs_force()){ //非强制更新
                // Both flags are cleared before the stream is closed, so the read error this
                // causes in onResponse is not reported and a new download can start later.
                isDownloadRunning = false;
                sDownloading = false;

                try {
                    if(fileOutput!=null){
                        fileOutput.flush();
                        fileOutput.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                AppPreferences.getInstance().setDismiss(versionInfo.getVersion());

                updateDialog.dismiss();

               }
           }
        });
    }

    /**
     * Needs downloadUrl and newVersion set first; notification mode posts the initial notification
     * before downloading, and button mode adds nothing.
     */
    public void startDownload() {

        if (downloadMode==DOWNLOAD_MODE_BUTTON) {

        } else {
            if (downloadMode==DOWNLOAD_MODE_NOTIFICATION) {
                showDownloadNotification();
            }
        }

        downloadApk();
    }

    public void setShouldNotify(boolean notifyApp) {
        shouldNotify = notifyApp;
    }

    public void setNewVersion(String version) {
        newVersion = version;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    /**
     * Takes the external storage root if mounted, otherwise the system root with a toast. A null
     * or empty saveDir leaves saveDirPath empty, and the directory created is getUpgradeDir.
     */
    public void initDownloadDir(String saveDir) {
        String dir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStorageDirectory().getPath();
        } else {
            dir = Environment.getRootDirectory().getPath();
            Toast.makeText(context, "没有检测到sdcard", Toast.LENGTH_SHORT).show();
        }
        if (saveDir == null || TextUtils.isEmpty(saveDir)) {
            return;
        } else {
            saveDirPath = dir + "/" + saveDir;
            File file = getUpgradeDir();
            if (!file.exists()) { // 文件不存在,自动创建
                file.mkdirs();
            }
        }
    }

    /**
     * Also writes the field; if the package lookup fails it returns the field's earlier value, -1
     * on first use.
     */
    public int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * Same lookup as getVersionCode; on failure the earlier versionName, initially empty, is
     * returned.
     */
    public String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Simpler system dialog that reports through the listener field; the positive button tells the
     * listener first and then returns without downloading if no URL was set.
     */
    private void showConfirmDialog() {
        StringBuffer sb = new StringBuffer();
        sb.append("当前版本:").append(versionCode);
        sb.append(" , 发现新版本:").append(newVersion);
        sb.append(" , 是否更新?");
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("软件更新");
        dialog.setMessage(sb.toString());
        dialog.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onUpdateConfirmed();
                }
                if (downloadUrl == null || TextUtils.isEmpty(downloadUrl)) {
                    return;
                }
                if (downloadMode==DOWNLOAD_MODE_BUTTON) {
                } else {
                    if (downloadMode==DOWNLOAD_MODE_NOTIFICATION) {
                        showDownloadNotification();
                    }
                }
                downloadApk();
            }
        });
        dialog.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onUpdateDeferred();
                }
            }
        });
        AlertDialog mAlertDialog = dialog.create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    private void showDownloadNotification() {
        int icon = notificationIcon; // 通知图标
        CharSequence tickerText = "开始下载"; // 状态栏显示的通知文本提示
        long when = System.currentTimeMillis(); // 通知产生的时间，会在通知信息里显示
        // 用上面的属性初始化 Notification对象
        notification = new Notification(icon, tickerText, when);
        // FLAG_ONGOING_EVENT keeps the notification from being swiped away while downloading.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                R.layout.download_notification_layout);
        contentView.setTextViewText(R.id.name, "rsj_" + newVersion
                + ".apk 正在下载...");
        contentView.setViewVisibility(R.id.progressbar, View.VISIBLE);
        // Maximum 100 so progress values map straight to percent.
        contentView.setProgressBar(R.id.progressbar, 100, 0, false);
        contentView.setTextViewText(R.id.tv_progress, "0%");
        notification.contentView = contentView;
        // 通知管理器来发通知
        notificationManager.notify(0, notification);
    }

    /**
     * Guarded by the static sDownloading, so a call while any download is in flight does nothing.
     * Setting the button to 1 shows activity before the first chunk arrives.
     */
    private void downloadApk() {
        if (!sDownloading) {
            if (downloadButton != null) {
                downloadButton.setProgress(1);
            }
            sDownloading = true;
            isDownloadRunning = true;

            // Copied into a final local so the callback checks this download against the MD5 it
            // started with, even if expectedMd5 changes later.
            final String apkMd5 = expectedMd5;

            // 进行okhttp异步文件下载
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url(downloadUrl).build();
            Call call = okHttpClient.newCall(request);

            // Both callbacks run on an OkHttp background thread, so they touch the UI only through
            // progressHandler messages.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {//下载失败回调
                    Log.v("异常", e.toString());
                    sDownloading = false;
                    Message msg2 = new Message();
                    msg2.what = MSG_ERROR;
                    msg2.obj = DEFAULT_VALUE;
                    progressHandler.sendMessage(msg2);
            }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    int progress = 0;
                    try {
                        is = response.body().byteStream();
                        // OkHttp returns -1 when the length is unknown; the computed progress then
                        // goes negative and updateDialogProgress ignores it, since it is not above
                        // lastProgress.
                        long total = response.body().contentLength();
                        File file = new File(getUpgradeDir(), "rsj_" + newVersion + ".apk");
                        fos = new FileOutputStream(file);
                        // The cancel button closes this stream, which ends the loop below.
                        fileOutput = fos;
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Float division avoids integer truncation: 512000 of 2048000 bytes
                            // gives 0.25 * 100 = 25.
                            progress = (int) (sum * 1.0f / total * 100);
                            // Capped at 99 so 100, which triggers install, is sent only after the
                            // MD5 check below passes.
                            postProgress(Math.min(progress, 99));
                        }
                        fos.flush();
                        fos.close();
                        // md5校验通过后才提示下载完成并安装
                        if (!TextUtils.isEmpty(apkMd5) && !apkMd5.equalsIgnoreCase(calculateMd5(file))) {
                            file.delete();
                            throw new IOException("md5 mismatch");
                        }
                        // Sending 100 makes the handler install the package and clear
                        // sDownloading.
                        postProgress(100);
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                            }
                        }

                    } catch (Exception e) {
                        Log.v("异常", e.toString());
                        sDownloading = false;
                        // A download the user cancelled is not reported as failed.
                        if (isDownloadRunning) {
                            Message msg2 = new Message();
                            msg2.what = MSG_ERROR;
                            // The last computed percent, so the button shows where the download
                            // stopped.
                            msg2.obj = progress;
                            progressHandler.sendMessage(msg2);
                        }
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }

                }
            });

        }
    }

    /**
     * Starts a thread per chunk. After a cancel it sends nothing, and 100 is always sent. Lower
     * values are sent only when isProgressReporting is true, so some intermediate values can be
     * dropped; the handler accepts only increasing values anyway.
     */
    private void postProgress(final int progress) {
        new Thread() {
            @Override
            public void run() {
                if (!isDownloadRunning) {
                    return;
                } else {
                    if (progress > 99) {
                        Message msg = new Message();
                        msg.what = MSG_PROGRESS;
                        msg.obj = progress;
                        progressHandler.sendMessage(msg);
                        return;
                    }
                }
                if (isProgressReporting) {
                    isProgressReporting = false;
                    Message msg = new Message();
                    msg.what = MSG_PROGRESS;
                    msg.obj = progress;
                    progressHandler.sendMessage(msg);
                    isProgressReporting = true;
                }
            }
        }.start();
    }

    private boolean isProgressReporting = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the AppUpdater, so
     * the UI updates below run on that thread.
     */
    private Handler progressHandler = new Handler() {
        // Makes button updates monotonic: a value is applied only if it is higher than the last
        // one applied, so out-of-order messages from the postProgress threads are ignored.
        private int lastProgress = 0;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int progress = (Integer) msg.obj;
            switch (msg.what) {
             case MSG_PROGRESS:
                 if (downloadMode==DOWNLOAD_MODE_BUTTON) {
                updateDialogProgress(progress);
            } else {
                if (downloadMode==DOWNLOAD_MODE_NOTIFICATION) {
                    updateNotificationProgress(progress);
                        }
                   }
                 break;
                case MSG_ERROR:
                 handleDownloadError(progress);
                 break;
                    default:
                     break;
                }
    }

        // At 100 the button is filled, the package installed and a toast shown, once, because a
        // repeated 100 is not above lastProgress. sDownloading is also cleared when no button
        // exists, as on the silent path.
        private void updateDialogProgress(int progress) {
            if (downloadButton != null && progress > lastProgress) {
                lastProgress = progress;
                downloadButton.setProgress(progress);
         if (progress >= 100) {
             downloadButton.setProgress(100);
             installApk();
            Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
             sDownloading = false;
            }
            }
            if (progress >= 100) {
            sDownloading = false;
            }
         }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        private void updateNotificationProgress(int progress) {
         if (progress < 100) {
             RemoteViews contentview = notification.contentView;
            contentview.setTextViewText(R.id.tv_progress, progress + "%");
            contentview.setProgressBar(R.id.progressbar, 100, progress, false);
        } else {
            // 当进度更新完时，更改通知栏的文本信息
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.icon = notificationIcon;
            notification.contentView = null;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(getUpgradeDir(),
                    "rsj_" + newVersion + ".apk");
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.Builder builder = new Notification.Builder(context);
            notification = builder.setContentTitle("下载完成")
                    .setContentText("文件已下载完毕，点击安装")
                    .setContentIntent(contentIntent).build();
            // 这里安装
            installApk();
            sDownloading = false;
        }
        // 通过通知管理器，来发起一个通知
        int notificationId = 0;
        notificationManager.notify(notificationId, notification);
        }

        // Network failures arrive with 0, read or MD5 failures with the last percent; the
        // notification becomes a dismissable failure message, and the dialog closes even for
        // forced updates.
        private void handleDownloadError(int progress) {
        if (downloadMode==DOWNLOAD_MODE_BUTTON) {
            if (downloadButton != null) {
                downloadButton.setProgress(progress);
                        }
        } else {
            if (downloadMode==DOWNLOAD_MODE_NOTIFICATION) {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                RemoteViews contentview = new RemoteViews(context
                        .getPackageName(), R.layout.download_notification_layout);
                contentview.setTextViewText(R.id.name, "服务器连接异常，下载失败，滑动移除");
                contentview.setViewVisibility(R.id.progressbar, View.GONE);
                contentview.setViewVisibility(R.id.tv_progress, View.GONE);
                notification.contentView = contentview;
                notificationManager.notify(0, notification);
                    }
                }
        Toast.makeText(context, "服务器连接异常，下载失败", Toast.LENGTH_SHORT).show();
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
            }
    };

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setNotificationIcon(int resId) {
        notificationIcon = resId;
    }

    /**
     * Non-forced updates close the dialog first; forced ones leave it up, so the app stays blocked
     * behind it while the installer opens.
     */
    private void installApk() {
        if(!isForceUpdate){
            if(updateDialog!=null){
                updateDialog.dismiss();
            }
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File apkfile = new File(getUpgradeDir(), "rsj_" + newVersion + ".apk");
        Uri uri;
        // From Android N, file URIs cannot be passed to other apps, so a FileProvider content URI
        // with a read grant is used; the authority is the package name plus ".fileProvider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", apkfile);
        } else {
            uri = Uri.fromFile(apkfile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public void setListener(UpdateCallback listener) {
        this.listener = listener;
    }

    private static final String MD5_ALG = "MD5";
    private static final int BUFFER_SIZE = 1024;

    /* * 计算MD5码的算法 */
    public String calculateMd5(File targetFile) {
        // Returns null for a missing path or a directory and for any read or digest error;
        // otherwise it reads in 1024-byte blocks and returns the 32-character lowercase hex
        // digest.
        if (!targetFile.isFile()) {
            return null;
        }
        MessageDigest digest = null;

        byte buf[] = new byte[BUFFER_SIZE];
        int len;
        try {
            digest = MessageDigest.getInstance(MD5_ALG);
            FileInputStream in = new FileInputStream(targetFile);
            while ((len = in.read(buf, 0, BUFFER_SIZE)) != -1) {
                digest.update(buf, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bytesToHex(digest.digest());   // to HexString
    }


    /** * 转化成16进制 */
    public String bytesToHex(byte[] bytes) {

        // Each byte is masked to 0 to 255 and padded to two digits, for example 0x0A gives "a" and
        // then "0a"; null or empty input returns null.
        StringBuilder ret = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                ret.append(0);
            }
            ret.append(hv);
        }
        return ret.toString();
    }

    /**
     * Scans every network the ConnectivityManager reports and returns true only if one with type
     * name "WIFI" is connected.
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getTypeName().equals("WIFI") && infos[i].isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * All package paths resolve here, through the app singleton's external files directory, so
     * download, MD5 check and install always look in the same folder.
     */
    private File getUpgradeDir(){
        return RsjApp.Companion.getInstance().getExternalFilesDir(UPGRADE_DIR);
    }


}
