/*
 * Classifies the current process by name and launches a helper activity in a second package.
 * Process names are matched with substring checks against two package names combined with two
 * process suffixes, and isCurrentVirtualProcess applies this to the name from ProcessUtils. The
 * ABI checks read Build.SUPPORTED_ABIS. launchAssistantActivity starts the activity only when the
 * second package is installed and both the 64-bit and 32-bit ARM ABIs are listed.
 */
package com.mobile.basemodule.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;

import java.util.Arrays;
import java.util.List;

public class ZennoRioProcessHelper {
    /**
     * These four names are public and not final, so any code that changes them also changes the
     * result of every check below.
     */
    public static String mainPackage = "com.mobile.cloudgames";
    public static String virtualPackage = "com.mobile.cloudgames.qhgames";

    //virtual Process name of main package , core , main process
    public static String pluginProcessSuffix = ":AppPluginP";
    public static String coreProcessSuffix = ":CoreManager";

    public static Boolean isZennoRioProcess(String curProcessName){
        // Substring matching means any name containing one of the four package-and-suffix pairs
        // counts, even with more text after it. A null name throws.
        return curProcessName.contains(mainPackage + pluginProcessSuffix) ||
                curProcessName.contains(mainPackage + coreProcessSuffix)
                || curProcessName.contains(virtualPackage + pluginProcessSuffix) ||
                curProcessName.contains(virtualPackage + coreProcessSuffix);
    }

    public static Boolean isVirtualProcess(String curProcessName){
       // Any process of virtualPackage matches, including its main process, as do the main
       // package's plugin and core processes.
       return    curProcessName.contains(virtualPackage)
                || curProcessName.contains(mainPackage + pluginProcessSuffix) ||
                curProcessName.contains(mainPackage + coreProcessSuffix)
                || curProcessName.contains(virtualPackage + pluginProcessSuffix) ||
                curProcessName.contains(virtualPackage + coreProcessSuffix);
    }


    public static boolean isCurrentVirtualProcess(){
        return  ZennoRioProcessHelper.isVirtualProcess(ProcessUtils.getCurrentProcessName());
    }

    public static  Boolean  supports32BitAbi() {
        List<String> supportedAbi = Arrays.asList(Build.SUPPORTED_ABIS);
        return supportedAbi.contains("armeabi-v7a") ||
                supportedAbi.contains("armeabi");

    }
    public static  Boolean  supports64BitAbi() {
        List<String> supportedAbi = Arrays.asList(Build.SUPPORTED_ABIS);
        return supportedAbi.contains("arm64-v8a");
    }

    /**
     * 启动壳进程中的空Activity
     *
     * @param context
     */
    public static void launchAssistantActivity(Context context) {
        LogUtils.dTag("VirtualGame", "启动壳进程 -----> ");
        try {
            if (AppUtils.isAppInstalled(virtualPackage)) {
                // A failure to start, for instance when the activity does not exist, is caught and
                // printed, so the caller gets no signal either way.
                if (supports64BitAbi() && supports32BitAbi()) {
                    ComponentName mComponentName = new ComponentName(virtualPackage, virtualPackage + ".ui.AssistantEmptyActivity");
                    Intent intent = new Intent();
                    intent.setComponent(mComponentName);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
