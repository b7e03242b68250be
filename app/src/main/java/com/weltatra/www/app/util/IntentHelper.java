/*
 * Opens a notification's target screen in a way that depends on whether the app's task is running,
 * as seen through ActivityManager task lists. If the app is not running, openNoticeActivity starts
 * the launch Activity with NOTICE_OPEN_KEY set and the notification Intent nested under
 * NOTICE_DATA_KEY. copyNoticeData then carries that nested Intent on to a later Intent, and
 * launchPendingTarget starts the Activity class named by its TARGET_KEY extra. If the app is
 * running, the target is started at once.
 */
package com.weltatra.www.app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * 页面跳转工具类
 */

public class IntentHelper {

    /**
     * TARGET_KEY must hold a Class of an Activity, stored as a Serializable extra.
     */
    public static String TARGET_KEY = "target";
    public static String NOTICE_OPEN_KEY = "FORM_NOTICE_OPEN";
    public static String NOTICE_DATA_KEY = "FORM_NOTICE_OPEN_DATA";
    public static String TYPE_KEY = "type";
    private static String packageName = "com.weltatra.www.app";

    /**
     * 判断Task状态
     * @return 0: not running 1: in foreground 2: in background
     */
    public static int getPackageTaskState(Context context, String packageName) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 20 tasks are examined. Index 0 is the front task; no task means not running.
        List<ActivityManager.RunningTaskInfo> appTask = activityManager.getRunningTasks(20);
        if (appTask.isEmpty()) return 0;
        String currentActivePackage = appTask.get(0).topActivity.getPackageName();

        // Returns 1 when the front task's top Activity belongs to the package. Otherwise it
        // returns 2 if any listed task's top Activity does, and 0 if none does.
        if (currentActivePackage.equals(packageName)) return 1;

        for (ActivityManager.RunningTaskInfo task : appTask) {
            if (task.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }

        return 0;
    }

    public static void openNoticeActivity(Context context, Intent intent) {
        if (getPackageTaskState(context, packageName) == 0) {
            //not running
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // NEW_TASK lets a non-Activity context, such as a receiver or service, start the
            // Activity.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.putExtra(NOTICE_OPEN_KEY, true);
            // The whole notification Intent travels as a Parcelable extra, later read back by
            // copyNoticeData and launchPendingTarget.
            launchIntent.putExtra(NOTICE_DATA_KEY, intent);
            context.startActivity(launchIntent);
        } else {
            //in fg or bg
            Intent startIntent = new Intent(context, (Class<?>) intent.getExtras().getSerializable(IntentHelper.TARGET_KEY));
            startIntent.putExtras(intent.getExtras());
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startIntent);
        }
    }

    public static void copyNoticeData(Activity context, Intent intent) {
        try {
            if (context.getIntent().getExtras() != null) {
                if (context.getIntent().getExtras().getBoolean(NOTICE_OPEN_KEY)) {
                    // Only the nested Intent is copied, not NOTICE_OPEN_KEY. Any exception leaves
                    // the given intent without it.
                    intent.putExtra(NOTICE_DATA_KEY, (Intent) context.getIntent().getExtras().getParcelable(NOTICE_DATA_KEY));
                }
            }
        } catch (Exception ignore) {
            //ignore
        }
    }

    public static void launchPendingTarget(Activity context) {
        try {
            if (context.getIntent().getExtras() != null) {
                // If the stored Intent or its TARGET_KEY class is missing, the resulting
                // NullPointerException is caught and nothing starts.
                Intent myIntent = context.getIntent().getExtras().getParcelable(NOTICE_DATA_KEY);
                Intent startIntent = new Intent(context, (Class<?>) myIntent.getExtras().getSerializable(IntentHelper.TARGET_KEY));
                startIntent.putExtras(myIntent.getExtras());
                context.startActivity(startIntent);
            }
        } catch (Exception ignore) {
            //ignore
        }
    }

    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
        boolean isRunning = false;

        // Matches by exact process name and scans the whole list without stopping early.
        for (ActivityManager.RunningAppProcessInfo processInfo : procList) {
            if (processInfo.processName.equals(processName)) {
                isRunning = true;
            }
        }

        return isRunning;
    }

    /**
     * 判断Activity是否为某个运行中任务的根Activity
     */
    public static boolean isActivityRunning(Context context, Class<?> activity) {

        ComponentName activityComponent = new Intent(context, activity).resolveActivity(context
                .getPackageManager());

        if (activityComponent != null) {
            // Only the 10 most recent tasks are checked, each by its base (root) Activity. If
            // resolveActivity finds no component for the class, the result is false.
            int taskLimit = 10;

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context
                    .ACTIVITY_SERVICE);
            for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(
                    taskLimit))
                if (runningTaskInfo.baseActivity.equals(activityComponent)) return true;
        }

        return false;
    }
}
