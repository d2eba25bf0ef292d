/*
 * Checks, in a Robolectric run, what the application leaves behind once started: one notification
 * channel per NotificationChannelType and the current language stored in shared settings.
 */
package com.syrora.sakura.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;

import com.syrora.sakura.TempobetsuApplication;
import com.syrora.sakura.notification.NotificationChannelType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SupportClassesTest {

    @Test
    public void start_createsChannelsAndSavesLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        // The checks below read state left by the application's startup, so the running
        // application must be TempobetsuApplication.
        assertTrue(app instanceof TempobetsuApplication);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        for (NotificationChannelType type : NotificationChannelType.values()) {
            // The channel id is the failure message, so a failing run names the missing channel.
            assertNotNull(type.getId(), nm.getNotificationChannel(type.getId()));
        }
        assertEquals(Locale.getDefault().getLanguage(),
                new WrapperShared(app).getString("KEY_CURRENT_LANGUAGE", ""));
    }
}
