package com.syrora.sakura.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;

import com.syrora.sakura.TempobetsuApplication;
import com.syrora.sakura.notification.NotificationChannelType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SupportClassesTest {

    @Test
    public void start_createsChannelsAndSavesLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TempobetsuApplication);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        for (NotificationChannelType type : NotificationChannelType.values()) {
            assertNotNull(type.getId(), nm.getNotificationChannel(type.getId()));
        }
        assertEquals(Locale.getDefault().getLanguage(),
                new WrapperShared(app).getString("KEY_CURRENT_LANGUAGE", ""));
    }

    @Test
    public void notificationIds_differAndAvoidFixedIds() {
        Application app = RuntimeEnvironment.getApplication();
        int first = NotificationUtil.getNotificationId(app);
        int second = NotificationUtil.getNotificationId(app);
        assertNotEquals(first, second);
        for (NotificationChannelType type : NotificationChannelType.values()) {
            assertNotEquals(type.getFixedNotificationId(), first);
            assertNotEquals(type.getFixedNotificationId(), second);
        }
    }

    @Test
    public void foreground_followsResumeAndPause() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start();
        assertEquals(false, MyLifecycleHandler.isApplicationInForeground());
        controller.resume();
        assertEquals(true, MyLifecycleHandler.isApplicationInForeground());
        controller.pause();
        assertEquals(false, MyLifecycleHandler.isApplicationInForeground());
    }

    @Test
    public void parameterAndUrlDecoder_readShopChangeUrl() {
        String url = "http://127.0.0.1:18080/root/shopChange?shop_id=2&txt_version=5&img_version=7";
        assertEquals("2", Parameter.getQuery(url, "shop_id"));
        assertEquals("5", Parameter.getQuery(url, "txt_version"));
        assertEquals("7", Parameter.getQuery(url, "img_version"));
        assertEquals(null, Parameter.getQuery(url, "url"));

        String page = "http://127.0.0.1:18080/page/tab/AS.html?a=1&b=%E3%81%82";
        String launch = "root/openLaunch?url=http%3A%2F%2F127.0.0.1%3A18080%2Fpage%2Ftab%2FAS.html%3Fa%3D1%26b%3D%25E3%2581%2582";
        assertEquals(page, Parameter.getQuery(launch, "url"));
        assertEquals("http://127.0.0.1:18080/page/tab/AS.html?a=1&b=あ", UrlDecoder.getDecodedUrl(page));
        assertEquals("100%", UrlDecoder.getDecodedUrl("100%"));
    }
}
