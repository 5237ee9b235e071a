package com.google.ads;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.applovin.mediation.unity.MaxUnityPlugin;
import com.google.unity.ads.UnityRewardedAd;
import com.ht.adsdk.ya.Ads;
import com.ironsource.unity.androidbridge.AndroidBridge;
import com.mobbanana.host.CustomAd;
import com.mobbanana.host.MobAssist;

import java.util.ArrayList;

public class zAds {
	// -1 none, otherwise chosen by which ad SDK class is present
	public static int sdkversion = -1;
	static int count = 0;
	static int showInsertNum = 0;
	static int showFullVideoNum = 0;
	static int showBannerNum = 0;
	static int showRewardVideoNum = 0;
	
	static RewardHandler handler = null;
	
	static long lastbannerTime = 0;
	static long lastfullvideoTime = 0;
	static long lastinsertTime = 0;
	static long lastSceneAdTime = 0;
	static long lastrewardvideoTime = 0;
	static
	{
		try {
            Class.forName("com.ht.adsdk.ya.Ads");
            sdkversion = 3;
        } catch (ClassNotFoundException e) {
        }
		try {
            Class.forName("com.mobbanana.host.MobAssist");
            sdkversion = 2;
        }catch(ClassNotFoundException e){
            
        }
	
		// the gamepad shell only applies when no other SDK was found
		try {
			Class.forName("com.kuaiyouxi.gamepad.sdk.shell.KyxShellActivity");
			if(sdkversion < 0)
				sdkversion = 1;
		}catch(ClassNotFoundException e){
		}
		try{
			Class.forName("com.torvavan.ad.Ads");
            sdkversion = 4;
		}catch(ClassNotFoundException e){
			
		}
	}
    public static void showBanner()
    {
    	long currentTime = System.currentTimeMillis();
    	if(currentTime - lastbannerTime > 3000){
    		lastbannerTime = currentTime;
	    	if(++showBannerNum % 3 != 0)
	    		return;
	    	if(sdkversion == -1) {
	    		Log.d("GoogleAd", "showBanner");	    		
	    	}else if(sdkversion == 1) {
	    		Log.d("GoogleAd", "showBanner");
	    	}else if(sdkversion == 2) {
	    		Log.d("GoogleAd", "showBanner");	    		
	    		MobAssist.showTimingBanner();
	    		
	    	}else if(sdkversion == 3){
	    		Log.d("GoogleAd", "showBanner");
	    		Ads.showBanner();
	    		
	    	}else if(sdkversion == 4){
	    		Log.d("GoogleAd", "Hn showBanner");
	    		com.torvavan.ad.Ads.showBanner();
	    		
	    	}
    	}
    }
    public static void showSceneAd(String sceneAdIndex)
    {
    	long currentTime = System.currentTimeMillis();
    	if(currentTime - lastSceneAdTime > 3000){
    		lastSceneAdTime = currentTime;
	    	if(sdkversion == -1) {
	    		Log.d("GoogleAd", "showSceneAd:"+sceneAdIndex);
	    	}else if(sdkversion == 1) {
	    		Log.d("GoogleAd", "showSceneAd:"+sceneAdIndex);	  
	    	}else if(sdkversion == 2) {
	    		Log.d("GoogleAd", "showSceneAd:"+sceneAdIndex);	
	    		if("1".equals(sceneAdIndex) || "2".equals(sceneAdIndex) || "7".equals(sceneAdIndex)) {	    			
	    			MobAssist.showDieInsert(null);
	    		}else if("3".equals(sceneAdIndex) || "4".equals(sceneAdIndex) 
	    				|| "5".equals(sceneAdIndex) || "6".equals(sceneAdIndex)) {	    			
	    			MobAssist.showFullVideo(null);
	    		}else if("8".equals(sceneAdIndex)) {	    			
	    			MobAssist.showRewardVideo((Object) null);
	    		}
	    		
	    	}else if(sdkversion == 3){
	    		Log.d("GoogleAd", "showSceneAd:"+sceneAdIndex);
	    		Ads.triggerScene(sceneAdIndex);
	    	}else if(sdkversion == 4){
	    		Log.d("GoogleAd", "HN showSceneAd:"+sceneAdIndex);
	    		if("1".equals(sceneAdIndex) || "2".equals(sceneAdIndex) || "7".equals(sceneAdIndex)) {	    			
	    			com.torvavan.ad.Ads.showInterstitial();
	    		}else if("3".equals(sceneAdIndex) || "4".equals(sceneAdIndex) 
	    				|| "5".equals(sceneAdIndex) || "6".equals(sceneAdIndex)) {	    			
	    			com.torvavan.ad.Ads.showFullScreen();
	    		}else if("8".equals(sceneAdIndex)) {	    			
	    			com.torvavan.ad.Ads.showReward("");
	    		}	    		
	    	}
    	}
    }
    public static void showInsert()
    {
    	long currentTime = System.currentTimeMillis();
    	if(currentTime - lastinsertTime > 3000){
    		lastinsertTime = currentTime;
	    	showInsertNum++;
	    	if(sdkversion == -1) {	    		
	    		Log.d("GoogleAd", "showInsert");
	    	}else if(sdkversion == 1) {
	    		Log.d("GoogleAd", "showInsert");
	    	}else if(sdkversion == 2) {
	    		Log.d("GoogleAd", "showInsert");
	    		MobAssist.showDieInsert(null);
	    	}else if(sdkversion == 3){
	    		Log.d("GoogleAd", "showInsert");
	    		Ads.showInsert();
	    	}else if(sdkversion == 4){
	    		Log.d("GoogleAd", "HNshowInsert");
	    		com.torvavan.ad.Ads.showInterstitial();
	    	}
    	}
    }
    public static void showRewardVideo(String currentAdId)
    {
    	if(handler == null) {
    		handler = new RewardHandler(currentAdId);
    	}    	
    	
    	long currentTime = System.currentTimeMillis();
    	if(currentTime - lastrewardvideoTime > 3000){
    		lastrewardvideoTime = currentTime;
    		handler.setmID(currentAdId);
    		showRewardVideoNum++;
	    	if(sdkversion == -1) {
	    		Log.d("GoogleAd", "showRewardVideo");
	    		Reward();
	    	}else if(sdkversion == 1) {
	    		Log.d("GoogleAd", "showRewardVideo");
	    	}else if(sdkversion == 2) {
	    		Log.d("GoogleAd", "showRewardVideo");
	    		MobAssist.showRewardVideo(currentAdId);
	    	}else if(sdkversion == 3){
	    		Log.d("GoogleAd", "showRewardVideo");
	    		ArrayList<String> args = new ArrayList<String>();
	    		args.add(currentAdId);
	    		Ads.showRewardVideo(args);
	    	}else if(sdkversion == 4){
	    		Log.d("GoogleAd", "HN showRewardVideo");
	    		com.torvavan.ad.Ads.showReward(currentAdId);
	    	}
    	}else {
    		new RewardHandler(currentAdId).sendEmptyMessage(2);
    	}
    }
    public static void showRewardVideo()
    {
    	long currentTime = System.currentTimeMillis();
    	if(currentTime - lastrewardvideoTime > 3000){
    		lastrewardvideoTime = currentTime;
    		showRewardVideoNum++;
	    	if(sdkversion == -1) {
	    		Log.d("GoogleAd", "showRewardVideo");
	    	}else if(sdkversion == 1) {
	    		Log.d("GoogleAd", "showRewardVideo");
	    	}else if(sdkversion == 2) {
	    		Log.d("GoogleAd", "showRewardVideo");
	    		MobAssist.showRewardVideo((Object) null);
	    	}else if(sdkversion == 3){
	    		Log.d("GoogleAd", "showRewardVideo");
	    		Ads.showRewardVideo(new ArrayList<String>());
	    	}else if(sdkversion == 4){
	    		Log.d("GoogleAd", "HN showRewardVideo");
	    		com.torvavan.ad.Ads.showReward("");
	    	}
    	}
    }
    public static void showFullVideo()
    {
    	long currentTime = System.currentTimeMillis();
    	if(currentTime - lastfullvideoTime > 3000){
    		lastfullvideoTime = currentTime;
    		showFullVideoNum++;
    		if(sdkversion == -1) {
	    		Log.d("GoogleAd", "showFullVideo");
	    	}else if(sdkversion == 1) {
	    		Log.d("GoogleAd", "showFullVideo");
	    	}else if(sdkversion == 2) {
	    		Log.d("GoogleAd", "showFullVideo");
	    		MobAssist.showFullVideo(null);
	    	}else if(sdkversion == 3){
	    		Log.d("GoogleAd", "showFullVideo");
	    		Ads.showFullVideo();
	    	}else if(sdkversion == 4){
	    		Log.d("GoogleAd", "HN showFullVideo");
	    		com.torvavan.ad.Ads.showFullScreen();
	    	}
    	}
    }
    public static native void RewardVideoSuccessed();
    public static native void RewardVideoFailed();
    public static void Reward()
	{
		if(handler != null) {
			handler.sendEmptyMessage(1);
		}
	}
	public static void RewardFailed()
	{
		if(handler != null) {
			handler.sendEmptyMessage(2);
		}
	}
	public static class RewardHandler extends Handler{
			private String mID;
			
			public RewardHandler(String currentAdid) {
			    mID = currentAdid;
			}
			public void setmID(String mID) {
				this.mID = mID;
			}
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what == 1) {
					if("nativeRewardVideo".equals(mID)){
						RewardVideoSuccessed();
					}else if(mID.startsWith("AndroidBridge_")){
						AndroidBridge.mInstance.doReward(mID.replace("AndroidBridge_", ""));
					} else if(mID.startsWith("MaxUnityPlugin_")){
						MaxUnityPlugin.doReward(mID.replace("MaxUnityPlugin_", ""));
					}else if(mID.startsWith("UnityRewardAd_")){
						UnityRewardedAd.mInstance.doReward();
					}else if(mID.startsWith("Custom_")){
						CustomAd.doReward(mID);
					}
					else{
						Log.d("GoogleAd", "call reward success");
					}
				}else if(msg.what == 2) {
					if("nativeRewardVideo".equals(mID)){
						RewardVideoFailed();
					}else if(mID.startsWith("AndroidBridge_")){
						AndroidBridge.mInstance.doFailed();
					} else if(mID.startsWith("MaxUnityPlugin_")){
						MaxUnityPlugin.doFailed(mID.replace("MaxUnityPlugin_", ""));
					}else if(mID.startsWith("UnityRewardAd_")){
						UnityRewardedAd.mInstance.doFailed();
					}else if(mID.startsWith("Custom_")){
						CustomAd.doFailed(mID);
					}
					else{
						Log.d("GoogleAd", "call rewardFailed");
					}
				}
			}
	}
}
