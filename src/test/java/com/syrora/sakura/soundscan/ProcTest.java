/*
 * Robolectric tests for the sound-scan code: Proc building check-in URLs from text with a keyword,
 * Proc finding and decoding a start marker in FSK audio, and Audio keeping its recorder while a
 * read is in progress. Two helpers support the checks: decode undoes Proc's 6-bit text encoding
 * and checks its checksum, and fsk synthesizes a 16-bit little-endian waveform that Proc should
 * read back as the given text.
 */
package com.syrora.sakura.soundscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.syrora.sakura.stub.server.ShopServer;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class ProcTest {
    private static final String T = "0YjwFg8JkMO5SUWBzb3Eu7Ic-siqmf4yaTxe6Ho_LNPR2VXZ1CdQGn9rlhvKtpDA";

    @Test
    public void barcodeTurnsTheUrlOfAScanIntoTheCheckInUrl() {
        Proc proc = new Proc();
        String checkIn = "http://127.0.0.1:" + ShopServer.DEFAULT_PORT + "/checkin";
        // The URL is found inside surrounding text; with no query it gets "?par=", and with an
        // existing query (next line) "&par=".
        assertTrue(proc.barcode("shop " + checkIn + " here", "KW", 0).startsWith(checkIn + "?par="));
        assertTrue(proc.barcode(checkIn + "?shop=1", "KW", 0).startsWith(checkIn + "?shop=1&par="));
        assertEquals("", proc.barcode("no link in this text", "KW", 0));
        String url = proc.barcode(checkIn, "端末", 0); // 全角のキーワードでも日時と ID まで入る
        // utf8 is needed because decode returns one char per byte, so the multibyte keyword only
        // reappears after re-reading those bytes as UTF-8.
        assertTrue(utf8(decode(url.substring(url.indexOf("par=") + 4))).matches("端末\\d{12}[0-9a-f-]{36}"));
    }

    @Test
    public void audioModeAddsExtWithTheKeywordAndPar() {
        Proc proc = new Proc();
        String[] in = {"code http://h/c", "http://h/c?s=1", "http://h/c?"};
        // The third input already ends in "?", and its expected head shows that "?" reused rather
        // than doubled.
        String[] head = {"http://h/c?ext=", "http://h/c?s=1&ext=", "http://h/c?ext="};
        for (int i = 0; i < in.length; i++) {
            String url = proc.barcode(in[i], "dev1", Proc.CONVMODE_AUDIO);
            assertTrue(url, url.startsWith(head[i]));
            String[] parts = url.substring(head[i].length()).split("&par=");
            assertEquals("ZZZZZZZZZZZZZZZZFFFFdev1", decode(parts[0]));
            assertTrue(decode(parts[1]).matches("\\d{12}[0-9a-f-]{36}"));
        }
        assertEquals("", proc.barcode("1001", "dev1", Proc.CONVMODE_AUDIO));
        String url = proc.barcode("http://h/c", "端末", Proc.CONVMODE_AUDIO);
        assertEquals("ZZZZZZZZZZZZZZZZFFFF端末", utf8(decode(url.substring(15, url.indexOf("&par=")))));
    }

    @Test
    public void startBitCheckWithoutStartMarker() {
        Proc proc = new Proc();
        // All-zero samples are pure silence, so no marker may be found however long the buffer is.
        assertFalse(proc.StartBitCheck(new byte[14700], 14700));
        assertFalse(proc.StartBitCheck(new byte[0], 0));
        byte[] wave = fsk("http://h/c");
        // 8000 bytes are 4000 samples: 3000 silent plus 1000 of lead-in tone, ending just before
        // the first start bit; 14700 bytes reach sample 7350, well into the data bits.
        assertFalse(proc.StartBitCheck(wave, 8000)); // silence and the start of the lead-in only
        assertTrue(proc.StartBitCheck(wave, 14700));
        assertEquals("http://h/c", proc.StartAna(wave, wave.length));
    }

    @Test
    public void recorderIsNotReleasedDuringARead() throws InterruptedException {
        final Audio audio = new Audio(MediaRecorder.AudioSource.MIC);
        final CountDownLatch reading = new CountDownLatch(1);
        final CountDownLatch read = new CountDownLatch(1);
        final AtomicBoolean released = new AtomicBoolean();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buf, int off, int size, boolean blocking) {
                // Taken before the sleep so the field can be compared once the 200 ms read ends;
                // any change means it was replaced mid-read.
                final AudioRecord record = audio.m_AudioRecord;
                reading.countDown();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return 0;
                }
                released.compareAndSet(false, audio.m_AudioRecord != record);
                read.countDown();
                return size;
            }
        });
        try {
            audio.StartRec();
            assertTrue(reading.await(5, TimeUnit.SECONDS));
            audio.StartRec(); // 読み込み中に録音を始め直す
            assertTrue(read.await(5, TimeUnit.SECONDS));
            assertFalse(released.get());
        } finally {
            audio.Release();
            audio.handlerThread.quitSafely();
            // Clears the shared shadow source so later tests read from the default recorder again.
            ShadowAudioRecord.clearSource();
        }
    }

    // Proc の符号化の逆: 先頭はチェックサム、以降は (値 + チェックサム + 位置) & 63 の 6 ビット列
    public static String decode(String s) {
        // The first character's position in T is the checksum; later characters are unmasked by
        // subtracting it and their 0-based position.
        int cd = T.indexOf(s.charAt(0));
        StringBuilder out = new StringBuilder();
        int acc = 0, bits = 0, sum = 0;
        for (int p = 1; p < s.length(); p++) {
            acc = (acc << 6) | ((T.indexOf(s.charAt(p)) - cd - (p - 1)) & 63);
            // Every time 8 or more bits are held, one byte is emitted; fewer than 8 leftover bits
            // at the end are dropped, so 4 symbols (24 bits) give 3 bytes.
            if ((bits += 6) >= 8) {
                char c = (char) ((acc >> (bits -= 8)) & 0xff);
                out.append(c);
                sum += c;
            }
        }
        assertEquals(cd, sum & 63);
        return out.toString();
    }

    private static String utf8(String bytes) {
        return new String(bytes.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    // FSK: 1 = 4410Hz, 0 = 2940Hz, 1 ビット 238 サンプル (44.1kHz 16bit)。リードイン(1)の後、
    // 1 文字 = スタート 0・データ 8 ビット (LSB から)・偶数パリティ・ストップ 1 x2、終端 0x7f
    public static byte[] fsk(String text) {
        StringBuilder bits = new StringBuilder();
        for (char c : (text + '\u007f').toCharArray()) {
            bits.append('0');
            for (int k = 0; k < 8; k++) bits.append((c >> k) & 1);
            // The parity bit is 1 when the byte has an odd number of ones, making the total even.
            bits.append(Integer.bitCount(c) & 1).append("11");
        }
        int lead = 3000, n = lead + 1000 + bits.length() * 238 + 3000;
        byte[] out = new byte[n * 2];
        double ph = 0.3;
        for (int i = lead; i < n - 2000; i++) {
            int b = i - lead - 1000;
            boolean one = b < 0 || b / 238 >= bits.length() || bits.charAt(b / 238) == '1';
            // The phase keeps accumulating across bit changes, so the tone switches frequency
            // without a jump in the wave.
            ph += 2 * Math.PI * (one ? 4410 : 2940) / 44100;
            short v = (short) (10000 * Math.sin(ph));
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        return out;
    }
}
