package com.syrora.sakura.soundscan;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.MediaRecorder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundScannerTest {
    private SoundScanner scanner;

    @After
    public void tearDown() throws InterruptedException {
        if (scanner != null) {
            scanner.quit();
            scanner.join(5000);
        }
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void soundFromTheMicrophoneIsDecodedByProc() throws InterruptedException {
        final Audio audio = new Audio(MediaRecorder.AudioSource.MIC);
        final byte[] wave = ProcTest.fsk("http://h/c1001");
        // マイク: 0.5 秒の無音、FSK の音波、その後は無音。
        // 解析が 1 秒以上遅れている間は待つ (遅いマシンでも Audio の遅延リセットにかからないように)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int pos = -44100;

            @Override
            public int readInByteArray(byte[] buf, int off, int size, boolean blocking) {
                try {
                    while (audio.m_MainOffset - audio.m_MainOldOffset > 88200) {
                        Thread.sleep(10);
                    }
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < size; i++, pos++) {
                    buf[off + i] = pos >= 0 && pos < wave.length ? wave[pos] : 0;
                }
                return size;
            }
        });
        final BlockingQueue<String> decoded = new LinkedBlockingQueue<>();
        scanner = new SoundScanner(audio, new Proc(), new SoundScanner.Listener() {
            @Override
            public boolean shouldScan() {
                return true;
            }

            @Override
            public void onDecoded(String code) {
                decoded.add(code);
            }
        });
        scanner.start();
        assertEquals("http://h/c1001", decoded.poll(60, TimeUnit.SECONDS));
    }
}
