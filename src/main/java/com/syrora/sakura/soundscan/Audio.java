/*
 * Records 16-bit mono PCM at 44100 Hz from a chosen input into a large linear byte area, then
 * passes it on in fixed blocks through a small ring. Start sizes and creates the recorder and
 * storage, then launches a thread that posts the first message. Each message on the handler thread
 * reads up to one device buffer into m_ReadMainBuffer at m_MainOffset and reposts itself until the
 * stop flag is set. A consumer calls ReadBuffer to move 7350-byte chunks from m_MainOldOffset into
 * the AudioBuff ring, then drains it with GetBuffer. Release takes the handler's lock, so the
 * recorder is not freed during a read.
 */
package com.syrora.sakura.soundscan;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Arrays;
import java.util.Timer;

public class Audio implements AudioRecord.OnRecordPositionUpdateListener {
    /**
     * Number of m_AudioBuffSize units in m_ReadMainBuffer. Both offsets wrap to zero when less
     * than one unit of room remains.
     */
    private static final int MAX_MAIN_Q_COUNT = 100;
    /**
     * Size of each chunk moved by ReadBuffer and of every AudioBuff block.
     */
    private static final int MAX_READ_BUFF = 7350;
    private static final int SOUND_RATE = 44100;
    public static final long TIMER_REC = 4000L;
    public int m_Stat = 0;
    boolean m_isRecoding = true;
    int m_RecordingDevice;    //録音デバイス
    final HandlerThread handlerThread;
    int m_AudioBuffSize;    //リングバッファサイズ (書き込みバッファサイズの倍数にする)
    int m_DevAudioBuffSize;    //実際に使用するバッファサイズ (書き込みバッファサイズ)
    Timer m_Timer = null;
    AudioRecord m_AudioRecord = null;            //音声書き込みクラス
    AudioBuff m_csAudiobuf = null;
    byte[] m_TempBuffer = new byte[MAX_READ_BUFF];    //読み込みバッファ
    int m_TmpOffset = 0;
    int m_TmpSize = 0;
    volatile boolean m_ThreadLoop = true;    //読み込みスレッドループTURE
    //音声書き込み用バッファ
    byte[] m_ReadMainBuffer = null;
    volatile int m_MainOffset = 0;
    //音声読み込みバッファ
    volatile int m_MainOldOffset = 0;
    /**
     * Set to 1 by Stop and Release to end the read loop and stop reposting. Cleared by StartRec
     * and by the start thread.
     */
    volatile int m_StopFlg = 0;
    private Handler m_AudioHandler;

    public Audio(int iRecordingDevice) {
        m_RecordingDevice = iRecordingDevice;
        // audioHandler スレッドの起動
        handlerThread = new HandlerThread("handler");
        handlerThread.start();
        m_AudioHandler = new Handler(handlerThread.getLooper()) {
            // Release() とは排他 (読み込み中の録音を解放しない)
            @Override
            public synchronized void handleMessage(Message message) {
                // Each message reads at most m_DevAudioBuffSize bytes, because iReadSize starts
                // there and shrinks with every read.
                int iReadSize = m_DevAudioBuffSize;
                if (m_AudioRecord == null)
                    return;
                while (m_ThreadLoop) {
                    if (m_StopFlg == 1) {
                        break;
                    }
                    int iWriteOffset = m_MainOffset;
                    if (m_MainOldOffset < m_MainOffset) {
                        // 前回の読み込み位置から一定サイズ以上進んでいたら
                        if (m_MainOffset - m_MainOldOffset >= 382200) {
                            // リセット
                            m_MainOffset = 0;
                            m_MainOldOffset = 0;
                            BufferReSet();
                            iWriteOffset = 0;
                        }
                    }
                    // Wraps when fewer than m_AudioBuffSize bytes remain. For example, with
                    // m_AudioBuffSize 21504 the area is 2150400 bytes, so any offset above 2128896
                    // wraps, and the area and ring are cleared as well.
                    if (m_MainOffset + m_AudioBuffSize > m_AudioBuffSize * MAX_MAIN_Q_COUNT) {
                        // リセット
                        m_MainOffset = 0;
                        m_MainOldOffset = 0;
                        BufferReSet();
                        iWriteOffset = 0;
                    }
                    // Returns the number of bytes read or a negative error code. A negative code
                    // ends this message's loop.
                    int iRet = m_AudioRecord.read(m_ReadMainBuffer, m_MainOffset, iReadSize);
                    if (iRet < 0) {
                        break;
                    }
                    m_MainOffset += iRet;
                    iReadSize = iReadSize - iRet;
                    if ((m_MainOffset - iWriteOffset) >= m_AudioBuffSize) {
                        break;
                    }
                    if (iReadSize <= 0) {
                        break;
                    }
                }
                // Reposting keeps reading continuous on the handler thread. After a stop the chain
                // ends here, and it restarts only when StartRec or the start thread posts again.
                if (m_StopFlg != 1)
                    m_AudioHandler.sendEmptyMessage(0);
            }
        };
    }

    /**
     * These getters delegate without a null check, so they need a successful Start first. The
     * pointer setters below ignore calls made before it.
     */
    public int GetReadPtr() {
        return m_csAudiobuf.GetReadPtr();
    }

    public int GetWritePtr() {
        return m_csAudiobuf.GetWritePtr();
    }

    public void SetReadPtr(int iReadPtr) {
        if (m_csAudiobuf != null) {
            m_csAudiobuf.SetReadPtr(iReadPtr);
        }
    }

    public void SetWritePtr(int iWritePtr) {
        if (m_csAudiobuf != null) {
            m_csAudiobuf.SetWritePtr(iWritePtr);
        }
    }

    public int GetQueMax() {
        return m_csAudiobuf.GetQueMax();
    }

    public int GetBufferSize(int iNo) {
        return m_csAudiobuf.GetBufferSize(iNo);
    }

    public int GetBuffer(byte[] b) {
        return m_csAudiobuf.GetBuffer(b);
    }

    public void SetWriteNoWriteFlg(int iNo) {
        m_csAudiobuf.SetWriteNoWriteFlg(iNo);
    }

    public void SetWriteNoWriteFlgOff(int iNo) {
        m_csAudiobuf.SetWriteNoWriteFlgOff(iNo);
    }

    public int GetNoWriteCount() {
        return m_csAudiobuf.GetNoWriteCount();
    }

    /**
     * 録音を開始する
     */
    public boolean Start() {
        try {
            // Held false during setup, so a message handled meanwhile skips its read loop. It is
            // set true again once the recorder runs.
            m_ThreadLoop = false;
            //最小バッファサイズの計算
            //2倍の最小バッファにする
            m_AudioBuffSize = AudioRecord.getMinBufferSize(SOUND_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2;
            // getMinBufferSize returns a negative error code for unsupported parameters, and the
            // value stays negative after doubling.
            if (m_AudioBuffSize < 0) {
                return false;
            }
            m_DevAudioBuffSize = m_AudioBuffSize;
            // Raises m_AudioBuffSize to the next whole multiple of the device size above 14700
            // (two chunks). For example, a doubled minimum of 7168 gives (14700/7168 + 1) × 7168 =
            // 3 × 7168 = 21504.
            if (m_DevAudioBuffSize < MAX_READ_BUFF * 2) {
                m_AudioBuffSize = (((MAX_READ_BUFF * 2) / m_DevAudioBuffSize) + 1) * m_DevAudioBuffSize;
            }
            //音声読み込みバッファを準備する
            if (m_ReadMainBuffer == null) {
                // Allocated only on the first Start and reused afterwards. An OutOfMemoryError
                // makes Start return false.
                try {
                    m_ReadMainBuffer = new byte[m_AudioBuffSize * MAX_MAIN_Q_COUNT];
                } catch (OutOfMemoryError er) {
                    er.printStackTrace();
                    return false;
                }
            }
            //音声書き込みクラスを作成する
            m_AudioRecord = new AudioRecord(m_RecordingDevice, SOUND_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, m_AudioBuffSize);
            // 作成されなかったら終了
            if (m_AudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                // A recorder that failed to initialise is released at once, leaving m_AudioRecord
                // null so the handler returns without reading.
                m_AudioRecord.release();
                m_AudioRecord = null;
                return false;
            }

            //音声読み込みバッファを初期準備化する
            m_csAudiobuf = new AudioBuff();
            // Sizes each of the 26 blocks for one 7350-byte chunk. The ring is created only after
            // m_ReadMainBuffer exists, which BufferReSet relies on.
            m_csAudiobuf.SetBufferSize(MAX_READ_BUFF);

            //音声書き込みクラスを開始する
            m_AudioRecord.startRecording();
            //音声読み込みスレッドを起動する
            (new Audio.ExAudioThread()).start();
            m_ThreadLoop = true;
        } catch (Exception e) {
            e.printStackTrace();
            if (m_AudioRecord != null) {
                m_AudioRecord.release();
                m_AudioRecord = null;
            }
            return false;
        }
        return true;
    }

    public void Release() {
        // Set first so a running read loop exits at its next check. The synchronized block then
        // waits for handleMessage, which locks the same Handler object, to return before the
        // recorder is stopped and released.
        m_StopFlg = 1;
        synchronized (m_AudioHandler) {    // 読み込みループを抜けるのを待つ
            if (m_AudioRecord != null && m_AudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                m_AudioRecord.stop();        // 録音停止
                m_AudioRecord.release();
                m_AudioRecord = null;
            }
        }
        m_ThreadLoop = false;            // AudioThread を終了する
    }

    /**
     * If Start fails here, m_AudioRecord stays null and the message posted below returns without
     * reading.
     */
    public void StartRec() {
        BufferReSet();
        Release();
        Start();
        m_TmpOffset = 0;
        if (m_csAudiobuf != null) {
            m_csAudiobuf.SetReadPtr(0);
            m_csAudiobuf.SetWritePtr(0);
        }
        // Release left the stop flag at 1, and clearing it lets the posted message read and
        // repost.
        m_StopFlg = 0;
        m_MainOffset = 0;
        m_ThreadLoop = true;
        m_AudioHandler.sendEmptyMessage(0);
    }

    /**
     * A non-null ring guarantees m_ReadMainBuffer exists, so the fill is skipped only before the
     * first Start.
     */
    public void BufferReSet() {
        if (m_csAudiobuf != null) {
            m_csAudiobuf.SetReadPtr(0);
            m_csAudiobuf.SetWritePtr(0);
            Arrays.fill(m_ReadMainBuffer, 0, m_ReadMainBuffer.length, (byte) 0);
        }
        m_MainOffset = 0;
        m_MainOldOffset = 0;
    }

    /**
     * 波形の終了処理
     */
    public void Stop() {
        // Stops capture but keeps the recorder allocated until Release frees it.
        m_StopFlg = 1;
        m_ThreadLoop = false;
        if (m_csAudiobuf == null)
            return;

        if (m_AudioRecord == null || m_AudioRecord.getState() != AudioRecord.STATE_INITIALIZED)
            return;

        m_AudioRecord.stop();
    }

    public void ReadBuffer() {
        try {
            // The source bytes are zeroed after copying, so a range read again before the producer
            // rewrites it yields silence. If any step throws, the exception is printed and
            // m_MainOldOffset is not advanced.
            System.arraycopy(m_ReadMainBuffer, m_MainOldOffset, m_TempBuffer, 0, MAX_READ_BUFF);
            m_csAudiobuf.SetBuffer(m_TempBuffer, MAX_READ_BUFF);
            Arrays.fill(m_ReadMainBuffer, m_MainOldOffset, m_MainOldOffset + MAX_READ_BUFF, (byte) 0);
            m_MainOldOffset += MAX_READ_BUFF;
            // Uses the same wrap rule as the read loop, one m_AudioBuffSize unit before the end.
            if (m_MainOldOffset + m_AudioBuffSize > m_AudioBuffSize * MAX_MAIN_Q_COUNT) {
                m_MainOldOffset = 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMarkerReached(AudioRecord audioRecord) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord audioRecord) {
    }

    //--------------------------------------------------------
    //音声読み込みスレッド
    class ExAudioThread extends Thread {
        public void run() {
            m_StopFlg = 0;
            m_MainOffset = 0;
            m_MainOldOffset = 0;
            m_ThreadLoop = true;
            m_AudioHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Ring of 26 fixed blocks with per-block lengths. It is empty when Rp equals Wp, and a write
     * that reaches Rp pushes Rp on, so at most 25 blocks wait unread.
     */
    public class AudioBuff {
        private static final int MAX_BUFFER_COUNT = 26;
        private int m_Rp = 0;
        private int m_Wp = 0;
        private int[] m_BlockSize = new int[MAX_BUFFER_COUNT];
        private int[] m_NoWrite = new int[MAX_BUFFER_COUNT];
        private byte[][] m_Buffer;
        private int size;

        public int GetReadPtr() {
            return m_Rp;
        }

        public int GetWritePtr() {
            return m_Wp;
        }

        public void SetReadPtr(int iRp) {
            m_Rp = iRp;
        }

        public void SetWritePtr(int iWp) {
            m_Wp = iWp;
        }

        public int GetBufferSize(int iNo) {
            return m_BlockSize[iNo];
        }

        public void SetWriteNoWriteFlg(int iNo) {
            m_NoWrite[iNo] = 1;
        }

        public void SetWriteNoWriteFlgOff(int iNo) {
            m_NoWrite[iNo] = 0;
        }

        public int GetNoWriteCount() {
            int cnt = 0;
            for (int i = 0; i < MAX_BUFFER_COUNT; i++) {
                if (m_NoWrite[i] == 1) {
                    cnt++;
                }
            }
            return cnt;
        }

        public void SetBufferSize(int iBlockSize) {
            // Reallocates every block at iBlockSize bytes and clears lengths and flags, leaving
            // both pointers unchanged.
            m_Buffer = new byte[MAX_BUFFER_COUNT][iBlockSize];
            for (int i = 0; i < MAX_BUFFER_COUNT; i++) {
                m_BlockSize[i] = 0;
                m_NoWrite[i] = 0;
            }
        }

        public int SetBuffer(byte b[], int iSize, int iWriteSize) {
            byte[] temp;
            if (iSize == 0) {
                return 0;
            }
            int offset = 0;
            // Splits iSize into pieces of iWriteSize, with the remainder last. For example, 7350
            // with 3000 gives ceil(2.45) = 3 pieces of 3000, 3000 and 1350. Each piece must fit
            // the block size, and the result is always 0.
            int cnt = (int) Math.ceil(iSize / (iWriteSize * 1.0));
            for (int i = 0; i < cnt; i++) {
                int size = iWriteSize;
                // 最後のブロックは残りサイズ
                if (i == cnt - 1) {
                    size = iSize - (iWriteSize * i);
                }
                temp = new byte[size];
                System.arraycopy(b, offset, temp, 0, size);
                int writesize = SetBuffer(temp, size);
                offset += writesize;
            }
            return 0;
        }

        public int SetBuffer(byte b[], int iSize) {
            m_BlockSize[m_Wp] = iSize;
            System.arraycopy(b, 0, m_Buffer[m_Wp], 0, iSize);
            m_Wp = (m_Wp + 1) % MAX_BUFFER_COUNT;
            // For example, with Rp at 0 the 26th write wraps Wp to 0, so Rp moves to 1 and the
            // oldest block is lost.
            if (m_Wp == m_Rp) {
                m_Rp = (m_Rp + 1) % MAX_BUFFER_COUNT;
            }
            return iSize;
        }

        //return コピーされた容量
        public int GetBuffer(byte b[]) {
            int getsize = 0;
            size = 0;
            // An empty ring (Rp == Wp) is not tested: the block at Rp is always copied and Rp
            // advances. A block longer than b is cut to b.length, for example 4096 of 7350 bytes,
            // and the rest is lost.
            getsize = m_BlockSize[m_Rp];
            if (getsize <= b.length) {
                size = getsize;
            } else {
                size = b.length;
            }
            System.arraycopy(m_Buffer[m_Rp], 0, b, 0, size);
            m_Rp = (m_Rp + 1) % MAX_BUFFER_COUNT;
            return size;
        }

        public int GetQueMax() {
            return MAX_BUFFER_COUNT;
        }
    }
}
