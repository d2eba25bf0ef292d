package com.syrora.sakura.soundscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcTest {

    @Test
    public void barcodeTurnsTheUrlOfAScanIntoTheCheckInUrl() {
        Proc proc = new Proc();
        assertTrue(proc.barcode("shop http://127.0.0.1:18080/checkin here", "KW", 0)
                .startsWith("http://127.0.0.1:18080/checkin?par="));
        assertTrue(proc.barcode("http://127.0.0.1:18080/checkin?shop=1", "KW", 0)
                .startsWith("http://127.0.0.1:18080/checkin?shop=1&par="));
        assertEquals("", proc.barcode("no link in this text", "KW", 0));
    }
}
