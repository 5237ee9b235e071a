/*
 * Tests how ad ids get from assets into AdConstant, and the asset helpers that read them.
 * Ads.initAdConfig reads adconfig.json, a JSON array of AdConfig entries, and stores each id in
 * the constant for its type. withAdConfig swaps in assets that hold only a chosen adconfig.json,
 * so odd or broken configs can be tried against the shipped one. The reset before each test blanks
 * the ids that later assertions expect to stay empty.
 */
package com.torvavan.ad.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.torvavan.ad.Ads;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AssetsAndConfigTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AdConstant.INTERSTITIAL_ID = "";
        AdConstant.BANNER_ID = "";
        AdConstant.FEED_ID = "";
    }

    /** A context whose assets hold only an adconfig.json with the given text. */
    private Context withAdConfig(String json) throws Exception {
        // The assets are packed into a temporary zip laid out like an APK, which is removed when
        // the JVM exits.
        File apk = File.createTempFile("assets", ".apk");
        apk.deleteOnExit();
        // try-with-resources closes the stream, which writes the zip directory; ApkAssets needs
        // that directory in place before it loads the file.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("assets/adconfig.json"));
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // This AssetManager holds only that zip, so files such as launcher.png are absent from the
        // returned context.
        AssetManager assets = new AssetManager();
        assets.setApkAssets(new ApkAssets[]{ApkAssets.loadFromPath(apk.getPath())}, false);
        // Display metrics and configuration are taken from the app, so these resources match its
        // own.
        final Resources resources = new Resources(assets, app.getResources().getDisplayMetrics(),
                app.getResources().getConfiguration());
        // Only getResources and getAssets are overridden; every other call still goes to the
        // application.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }

            @Override
            public AssetManager getAssets() {
                return resources.getAssets();
            }
        };
    }

    @Test
    public void shippedAdConfigFillsEveryConstant() {
        Ads.initAdConfig(app);
        assertEquals("splash_001", AdConstant.SPLASH_ID);
        assertEquals("interstitial_001", AdConstant.INTERSTITIAL_ID);
        assertEquals("fullvideo_001", AdConstant.FULLVIDEO_ID);
        assertEquals("rewardvideo_001", AdConstant.REWARDVIDEO_ID);
        assertEquals("banner_001", AdConstant.BANNER_ID);
        assertEquals("feed_001", AdConstant.FEED_ID);
    }

    @Test
    public void adConfigSkipsEmptyAndUnknownEntriesAndKeepsConstantsOnBadJson() throws Exception {
        Ads.initAdConfig(withAdConfig("[{\"adType\":\"Banner\",\"adId\":\"\"},{\"adType\":\"\",\"adId\":\"x\"},"
                + "{\"adType\":\"Icon\",\"adId\":\"y\"},{\"adType\":\"Interstitial\",\"adId\":\"first\"},"
                + "{\"adType\":\"Interstitial\",\"adId\":\"second\"}]"));
        // Entries with an empty adId or adType are skipped, an unknown type such as Icon sets
        // nothing, and when a type repeats the last entry wins.
        assertEquals("", AdConstant.BANNER_ID);
        assertEquals("", AdConstant.ICON_ID);
        assertEquals("second", AdConstant.INTERSTITIAL_ID);

        // Unparseable JSON applies none of the entries, not even the valid first one, and earlier
        // values stay as they were.
        Ads.initAdConfig(withAdConfig("[{\"adType\":\"Feed\",\"adId\":\"f\"}, {broken"));
        assertEquals("", AdConstant.FEED_ID);
        assertEquals("second", AdConstant.INTERSTITIAL_ID);
    }

    @Test
    public void assetHelpersReadAssetsAndAnswerFailures() throws Exception {
        // getAssetsString joins the lines without their line breaks, and gives an empty string for
        // a missing file.
        assertEquals("ab", AssetsUtils.getAssetsString(withAdConfig("a\nb"), "adconfig.json"));
        assertEquals("", AssetsUtils.getAssetsString(app, "missing.json"));
        // Lookups in the asset root are case-sensitive, and an empty name is not found.
        assertTrue(AssetsUtils.isRootContainFile(app, "launcher.png"));
        assertFalse(AssetsUtils.isRootContainFile(app, "Launcher.png"));
        assertFalse(AssetsUtils.isRootContainFile(app, ""));
        assertEquals(96, AssetsUtils.getAssetsBitmap(app, "launcher.png").getWidth());
        // Missing files give null from the bitmap, byte and bean helpers; a file that is not JSON
        // also gives a null bean.
        assertNull(AssetsUtils.getAssetsBitmap(app, "missing.png"));
        assertArrayEquals("[1]".getBytes(StandardCharsets.UTF_8),
                AssetsUtils.getAssetsFileByte(withAdConfig("[1]"), "adconfig.json"));
        assertNull(AssetsUtils.getAssetsFileByte(app, "missing.json"));
        AdConfig config = AssetsUtils.getAssetsBean(withAdConfig("{\"adType\":\"Feed\",\"adId\":\"f\"}"),
                "adconfig.json", AdConfig.class);
        assertEquals("Feed", config.getAdType());
        assertNull(AssetsUtils.getAssetsBean(app, "launcher.png", AdConfig.class));
        assertNull(AssetsUtils.getAssetsBean(app, "missing.json", AdConfig.class));
    }

    @Test
    public void resourceLookupGivesAppIdsOrOne() {
        int id = RHelper.getID("layout\u4e0emediation_debugger_list_view");
        assertEquals("mediation_debugger_list_view", app.getResources().getResourceEntryName(id));
        assertNotNull(app.getString(RHelper.getID("string\u4e0eapplovin_creative_debugger_no_ads_text")));
        assertEquals(1, RHelper.getID("layout.mediation_debugger_list_view"));
    }
}
