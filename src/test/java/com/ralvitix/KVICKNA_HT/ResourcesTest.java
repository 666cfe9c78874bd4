/*
 * Robolectric tests that check the app's generated resource table and the values it resolves to:
 * that every R constant maps back to its type and entry name, that the manifest takes its label
 * and launcher icon from resources, and that the splash theme and splash/dev-server settings hold
 * the expected values. All tests read through one application Context and its Resources.
 */
package com.ralvitix.KVICKNA_HT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static int constants, so no instance is needed to read them.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Dots in resource names become underscores in R field names, so
                // Theme.App.SplashScreen must compare equal to Theme_App_SplashScreen.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertNotNull(BitmapFactory.decodeResource(res, R.drawable.splashscreen_logo));
        try (InputStream in = res.openRawResource(R.raw.assets_sounds_beep)) {
            // An immediate -1 means the beep raw resource is expected to be empty.
            assertEquals(-1, in.read());
        }
    }

    @Test
    public void applicationTakesLabelAndIcon() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(res.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
    }

    @Test
    public void splashThemeInheritsAppThemeColours() {
        // The theme must be set before obtaining attributes, or they resolve against the default
        // theme.
        context.setTheme(R.style.Theme_App_SplashScreen);
        TypedArray a = context.obtainStyledAttributes(
                new int[] {android.R.attr.colorPrimary, android.R.attr.windowBackground});
        assertEquals(res.getColor(R.color.colorPrimary, null), a.getColor(0, 0));
        // Reading the resource id rather than a colour checks that windowBackground references
        // this exact colour entry.
        assertEquals(R.color.splashscreen_background, a.getResourceId(1, 0));
        a.recycle();
    }

    @Test
    public void splashSettingsAndDevServerAddress() {
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    }
}
