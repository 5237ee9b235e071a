package com.hn.union.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.hn.union.hnu.spg.tool.KeyControlTool;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.xs.xlal.zjc.SdkPermissions;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Pre-initialises analytics at application start but leaves the full init for later. The full init
 * runs after a remote key check, started on activity create or by ad events. All state is static
 * and shared by every instance.
 */
public class Entry extends BaseEntry {
    public static Context appContext;
    static String appKey;
    static String channelId;
    static boolean debugEnabled;
    static boolean initialized;
    static boolean initializing;
    private static boolean showRewardVideo1ReportEnabled;
    private static boolean startActivationEnabled;
    public static String oaid;
    private static int delayInitSeconds = 0;
    private static boolean sdkReady = false;
    private static boolean interClickReportEnabled = false;
    private static boolean clickInter1ReportEnabled = false;
    private static boolean showInter1ReportEnabled = false;
    private static boolean showInter3ReportEnabled = false;
    private static boolean showInter6ReportEnabled = false;
    private static boolean showInter8ReportEnabled = false;
    private static boolean showInter10ReportEnabled = false;
    private static boolean clickRewardVideo1ReportEnabled = false;
    public static int interShowCount = 0;
    public static int interClickCount = 0;
    public static int rewardShowCount = 0;
    public static int rewardClickCount = 0;

    public Entry() {
        this.sdkNm = "umeng";
        this.sdkVer = "9.7.3";
        this.sdkPermission = SdkPermissions.PERMISSIONS;
    }

    public static String getOaid() {
        return oaid;
    }

    /**
     * Does nothing when appKey or channelId is empty or init already ran, so it runs at most once.
     * initialized is set before the SDK calls, so a re-entrant call returns early. oaid stays null
     * until the asynchronous callback fires.
     */
    public static void init() {
        Ut.logI("Umeng Init start.");
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(channelId) || initialized) {
            return;
        }
        initialized = true;
        UMConfigure.submitPolicyGrantResult(appContext, true);
        Ut.logI("Umeng Init now..");
        UMConfigure.init(appContext, appKey, channelId, 1, null);
        UMConfigure.getOaid(appContext, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String id) {
                Entry.oaid = id;
                Ut.logI("Umeng oaid=" + id);
            }
        });
    }

    /**
     * Ignored until onApplicationCreate has reached preInit. With the click flag set, every click
     * calls startInit. Once init has started, startInit returns immediately, so repeated calls add
     * nothing.
     */
    public static void onInterstitialClick() {
        if (!sdkReady) {
            return;
        }
        interClickCount++;
        if (interClickReportEnabled) {
            startInit();
        }
        if (interClickCount != 1 || !clickInter1ReportEnabled) {
            return;
        }
        startInit();
    }

    /**
     * Matches exact counts 1, 3, 6, 8 and 10 only. After the tenth show no further show triggers
     * startInit.
     */
    public static void onInterstitialShow() {
        if (!sdkReady) {
            return;
        }
        interShowCount++;
        if (interShowCount == 1 && showInter1ReportEnabled) {
            startInit();
        }
        if (interShowCount == 3 && showInter3ReportEnabled) {
            startInit();
        }
        if (interShowCount == 6 && showInter6ReportEnabled) {
            startInit();
        }
        if (interShowCount == 8 && showInter8ReportEnabled) {
            startInit();
        }
        if (interShowCount != 10 || !showInter10ReportEnabled) {
            return;
        }
        startInit();
    }

    /**
     * Only the first click counts, and only when its flag is enabled.
     */
    public static void onRewardVideoClick() {
        if (!sdkReady) {
            return;
        }
        rewardClickCount++;
        if (rewardClickCount != 1 || !clickRewardVideo1ReportEnabled) {
            return;
        }
        startInit();
    }

    /**
     * Only the first show counts, and only when its flag is enabled.
     */
    public static void onRewardVideoShow() {
        if (!sdkReady) {
            return;
        }
        rewardShowCount++;
        if (rewardShowCount != 1 || !showRewardVideo1ReportEnabled) {
            return;
        }
        startInit();
    }

    /**
     * The initializing flag keeps a single key check in flight. On failure init still proceeds; on
     * success it proceeds only if enableUmeng is true. delayInitSeconds is in seconds, e.g. 5
     * posts init to the main looper 5000 ms later.
     */
    public static void startInit() {
        if (initialized || initializing) {
            return;
        }
        initializing = true;
        ArrayList<String> keys = new ArrayList<>();
        keys.add("enableUmeng");
        HashMap<String, String> params = new HashMap<>();
        // Dots become '@', so sdkId is "umeng_9@7@3".
        params.put("sdkId", "umeng_" + "9.7.3".replaceAll("\\.", "@"));
        KeyControlTool.keyControl(appContext, keys, params, new IHNKeyControlResultListener() {
            @Override
            public void onFailure(String msg) {
                Ut.logI("umeng keyControl onFailure msg=" + msg);
                // Cleared before init is scheduled, so a later startInit can retry if init
                // returned early on empty keys.
                Entry.initializing = false;
                if (Entry.delayInitSeconds == 0) {
                    Entry.init();
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Entry.init();
                        }
                    }, Entry.delayInitSeconds * 1000);
                }
            }

            @Override
            public void onSuccess(JSONObject data) {
                Ut.logI("umeng keyControl onSuccess data=" + data);
                if (data.optBoolean("enableUmeng")) {
                    if (Entry.delayInitSeconds == 0) {
                        Entry.init();
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Entry.init();
                            }
                        }, Entry.delayInitSeconds * 1000);
                    }
                } else {
                    Ut.logI("umeng no init");
                }
                // Cleared only after init is called or scheduled. Events arriving in between are
                // dropped by the guard.
                Entry.initializing = false;
            }
        });
    }

    /**
     * Returns the meta-data value as a string. Returns null when the key is null or absent, or
     * when the lookup throws. Without GET_META_DATA, metaData is not filled.
     */
    public String getAppMetaData(Context context, String key) {
        if (key != null) {
            try {
                Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key);
                if (value != null) {
                    return "" + value;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void onActivityCreate(Activity activity) {
        startInit();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onApplicationConfigurationChanged(Context context, Configuration configuration) {
    }

    public void onApplicationCreate() {
        appContext = this.mContext;
        // Fails with code 112 when the analytics class is not on the class path, before any of its
        // methods are touched.
        if (Ut.getCls(appContext.getClassLoader(), "com.umeng.commonsdk.UMConfigure") == null) {
            if (this.mInitListener != null) {
                this.mInitListener.onFail(new HNAdError(112, "找不到jar主类..."));
            }
            return;
        }
        // Init params take priority; the UMENG_APPKEY meta-data is only a fallback.
        appKey = this.mInitParams.optString("appKey");
        if (Ut.isStringEmpty(appKey)) {
            appKey = getAppMetaData(this.mContext, "UMENG_APPKEY");
        }
        if (Ut.isStringEmpty(appKey)) {
            if (this.mInitListener != null) {
                this.mInitListener.onFail(new HNAdError(111, "appKey is null!!"));
            }
            return;
        }
        channelId = getAppMetaData(this.mContext, "UMENG_CHANNEL");
        if (Ut.isStringEmpty(channelId)) {
            Ut.logI("channelId is null!!");
            // A missing channel falls back to "ec_default" instead of failing init.
            channelId = "ec_default";
        }
        startActivationEnabled = this.mInitParams.optBoolean("isStartActivation");
        interClickReportEnabled = this.mInitParams.optBoolean("isInterClickedReportActivation");
        clickInter1ReportEnabled = this.mInitParams.optBoolean("isClickInter1ReportActivation");
        showInter1ReportEnabled = this.mInitParams.optBoolean("isShowInter1ReportActivation");
        showInter3ReportEnabled = this.mInitParams.optBoolean("isShowInter3ReportActivation");
        showInter6ReportEnabled = this.mInitParams.optBoolean("isShowInter6ReportActivation");
        showInter8ReportEnabled = this.mInitParams.optBoolean("isShowInter8ReportActivation");
        showInter10ReportEnabled = this.mInitParams.optBoolean("isShowInter10ReportActivation");
        showRewardVideo1ReportEnabled = this.mInitParams.optBoolean("isShowRewardVideo1ReportActivation");
        clickRewardVideo1ReportEnabled = this.mInitParams.optBoolean("isClickRewardVideo1ReportActivation");
        // optInt gives 0 when the key is absent, meaning init runs without delay.
        delayInitSeconds = this.mInitParams.optInt("delayInitM");
        debugEnabled = this.mInitParams.optBoolean("isDebug", false);
        Ut.logI("Umeng appKey:" + appKey + ",  channelId:" + channelId + ",  isDebug:" + debugEnabled);
        Ut.logI("Umeng delayInitM=" + delayInitSeconds);
        Ut.logI("Umeng preInit..");
        if (debugEnabled) {
            UMConfigure.setLogEnabled(true);
        }
        // preInit must come before sdkReady is set, since every ad event hook returns early until
        // sdkReady is true.
        UMConfigure.preInit(this.mContext, appKey, channelId);
        sdkReady = true;
        if (this.mInitListener != null) {
            this.mInitListener.onSuccess();
        }
    }

    public void onApplicationLowMemory(Context context) {
    }

    public void onApplicationTerminate(Context context) {
    }

    public void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    /**
     * Called on each activity destroy, not only the last one.
     */
    public void onDestroy(Activity activity) {
        MobclickAgent.onKillProcess(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onPause(Activity activity) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
