/*
 * Reads files bundled in the app's assets folder and returns them as a string, bitmap, byte array
 * or Gson-parsed object, or checks whether a name exists in the assets root. Every reader catches
 * any exception, logs it and returns a fallback (empty string, false or null) instead of throwing,
 * so callers must check the result. getAssetsBean builds on getAssetsString.
 */
package com.torvavan.ad.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtils {

    /**
     * Lines are joined without separators, so newlines are dropped: a file with lines "a" and "b"
     * yields "ab". Both readers are closed by try-with-resources.
     */
    public static String getAssetsString(Context context, String name) {
        try (InputStreamReader inputReader = new InputStreamReader(
                    context.getResources().getAssets().open(name));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            String result = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
            return result;
        } catch (Exception e) {
            Log.e("AssetUtils",
                    "getAssetsString Fail:\n" + Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * 判断assets中根目录是否包含某文件
     */
    public static boolean isRootContainFile(Context context, String fileName) {
        try {
            // Lists only the top level, so files in subfolders never match, and the comparison is
            // exact and case-sensitive.
            String[] rootPathFiles = context.getAssets().list("");
            if (rootPathFiles == null || rootPathFiles.length <= 0) {
                return false;
            }
            if (TextUtils.isEmpty(fileName)) {
                return false;
            }
            for (String item : rootPathFiles) {
                if (item.equals(fileName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("AssetUtils", "isRootContainFile Fail:\n" + Log.getStackTraceString(e));
            return false;
        }
        return false;
    }

    public static Bitmap getAssetsBitmap(Context context, String name) {
        // Returns whatever BitmapFactory returns, which is null for data it cannot decode, so null
        // means either a failed open or an undecodable image.
        try (InputStream ins = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(ins);
        } catch (Exception e) {
            Log.e("AssetUtils",
                    "getAssetsBitmap Fail:\n" + Log.getStackTraceString(e));
        }
        return null;
    }

    public static byte[] getAssetsFileByte(Context context, String name) {
        try (InputStream inputStream = context.getAssets().open(name)) {
            // The array is sized from available() and filled by a single read call.
            int length = inputStream.available();
            Log.d("AssetsUtils", "readFileFromAssets length:" + length);
            byte[] data = new byte[length];
            inputStream.read(data);
            return data;
        } catch (Exception e) {
            Log.e("AssetsUtils", Log.getStackTraceString(e));
        }
        return null;
    }

    public static <T> T getAssetsBean(Context context, String name, Class<T> clz) {
        try {
            // A missing or unreadable file gives an empty string here, which is then handed to
            // Gson; a JSON syntax or type mismatch lands in the catch and returns null.
            String jsonString = getAssetsString(context, name);
            Gson gson = new Gson();
            return gson.fromJson(jsonString, clz);
        } catch (Exception e) {
            Log.e("AssetUtils",
                    "getAssetsBean Fail:\n" + Log.getStackTraceString(e));
        }
        return null;

    }
}
