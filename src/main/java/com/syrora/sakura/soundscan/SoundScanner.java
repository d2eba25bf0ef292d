/*
 * Runs a background loop that keeps an Audio recorder running while the listener allows scanning.
 * It moves each full block of recorded bytes into the ring buffer and feeds the blocks one by one
 * to scanBlock. scanBlock has two states held in mPrevBlock, mCapture and mBlocksSinceAna. First
 * it searches for the start marker with Proc.StartBitCheck; then it captures and decodes
 * periodically with StartAna, falling back to StartAna6 once the capture is full. Those fields are
 * reset whenever recording restarts or a capture ends, and quit() ends the loop and releases the
 * recorder.
 */
package com.syrora.sakura.soundscan;

import com.syrora.sakura.util.LogUtil;

import java.io.ByteArrayOutputStream;

/**
 * 音波チェックインの検出スレッド。Audio の録音を Proc で復号する。
 *
 * 録音データ (Audio が m_ReadMainBuffer に書き込む) が 1 ブロック (7350 byte) 溜まるごとに
 * ReadBuffer() でリングバッファへ移し、GetBuffer() で読み出す。
 * 直近 2 ブロックに StartBitCheck() でスタートマーカが見つかったら、そこから最大 TIMER_REC の間ブロックを溜め、
 * 約 1 秒溜まるごとに StartAna() で、最後に StartAna6() (ビット長を走査、重い) で復号する。
 * 解析が録音に追いつかないと Audio が自分でバッファをリセットする (Audio.handleMessage)。
 * 復号できた文字列は Listener.onDecoded() に渡す (このスレッドから呼ばれる)。
 */
public class SoundScanner extends Thread {
    private final String TAG = "SoundScanner";

    public interface Listener {
        /** 録音・解析するか (false の間は録音を止めて待つ) */
        boolean shouldScan();

        /** 復号した文字列 */
        void onDecoded(String code);
    }

    // Audio.MAX_READ_BUFF : ReadBuffer() がリングバッファへ移す 1 ブロックの大きさ (44.1kHz 16bit モノラルで約 83ms)
    private static final int BLOCK_SIZE = 7350;
    /**
     * 7350 bytes are 3675 16-bit samples, 83.3 ms at 44.1 kHz, rounded down to 83 here. Twelve
     * blocks are 88200 bytes, one second, and MAX_CAPTURE_SIZE is 88200 bytes per 1000 ms of
     * TIMER_REC.
     */
    private static final long BLOCK_MS = 83;
    // スタートマーカ検出後、StartAna() を試す間隔 (ブロック数, 約 1 秒)
    private static final int ANA_INTERVAL_BLOCKS = 12;
    // 1 回の検出で溜める最大量 (TIMER_REC 分)
    private static final int MAX_CAPTURE_SIZE = (int) (Audio.TIMER_REC * 44100 * 2 / 1000);

    private final Audio mAudio;
    private final Proc mProc;
    private final Listener mListener;
    /**
     * volatile because quit() runs on another thread while run() polls this flag.
     */
    private volatile boolean mQuit = false;

    /**
     * Scan state used by scanBlock and resetCapture; a null mCapture means the scanner is still
     * searching for a marker.
     */
    private byte[] mPrevBlock = null;
    private ByteArrayOutputStream mCapture = null;
    private int mBlocksSinceAna = 0;

    /** proc はメインスレッドで作ること (Proc は Activity のサブクラスで、Looper のないスレッドでは作れない) */
    public SoundScanner(Audio audio, Proc proc, Listener listener) {
        super("SoundScanner");
        mAudio = audio;
        mProc = proc;
        mListener = listener;
    }

    /** スレッドを終わらせる (録音も止める) */
    public void quit() {
        mQuit = true;
        // interrupt() wakes any Thread.sleep in run() with InterruptedException, so quitting does
        // not wait out a TIMER_REC retry pause.
        interrupt();
    }

    @Override
    public void run() {
        // One buffer is reused for every GetBuffer call, which is why scanBlock copies what it
        // keeps.
        final byte[] block = new byte[BLOCK_SIZE];
        boolean recording = false;
        try {
            while (!mQuit) {
                // While scanning is off, the recorder is stopped once and the loop polls every
                // BLOCK_MS.
                if (!mListener.shouldScan()) {
                    if (recording) {
                        mAudio.Stop();
                        recording = false;
                    }
                    Thread.sleep(BLOCK_MS);
                    continue;
                }
                if (!recording) {
                    mAudio.StartRec();
                    // StartRec reports failure only by leaving these fields null.
                    if (mAudio.m_AudioRecord == null || mAudio.m_csAudiobuf == null) {
                        LogUtil.d(TAG, "StartRec() failed");
                        // 録音を開始できない (マイクの権限なし・使用中)。しばらく待って再試行
                        Thread.sleep(Audio.TIMER_REC);
                        continue;
                    }
                    recording = true;
                    // A new recording session starts with a fresh marker search, dropping any
                    // capture from before the pause.
                    resetCapture();
                }
                // 録音スレッドが書き込み済みの分だけリングバッファへ移す
                final int written = mAudio.m_MainOffset - mAudio.m_MainOldOffset;
                // Waits until at least one full block is written, sleeping a quarter block between
                // checks (20 ms with integer division).
                if (written < BLOCK_SIZE) {
                    Thread.sleep(BLOCK_MS / 4);
                    continue;
                }
                mAudio.ReadBuffer();
                // Drains the ring buffer until the read pointer reaches the write pointer. mQuit
                // is rechecked per block, so a long backlog does not delay quitting.
                while (!mQuit && mAudio.GetReadPtr() != mAudio.GetWritePtr()) {
                    final int size = mAudio.GetBuffer(block);
                    scanBlock(block, size);
                }
            }
        } catch (InterruptedException e) {
            // quit()
        } finally {
            // Runs on both normal exit and interrupt, so the recorder is stopped either way.
            mAudio.Stop();
            // この Audio は Activity の破棄まで使うので、その読み込みスレッドも終わらせる
            mAudio.handlerThread.quitSafely();
        }
    }

    private void resetCapture() {
        mPrevBlock = null;
        mCapture = null;
        mBlocksSinceAna = 0;
    }

    // 1 ブロック分の録音データを処理する
    void scanBlock(byte[] block, int size) {
        if (mCapture == null) {
            // 直前のブロックと合わせてスタートマーカを探す (ブロックの境目にかかっても見つかるように)
            final byte[] pair;
            if (mPrevBlock == null) {
                pair = new byte[size];
                System.arraycopy(block, 0, pair, 0, size);
            } else {
                pair = new byte[mPrevBlock.length + size];
                System.arraycopy(mPrevBlock, 0, pair, 0, mPrevBlock.length);
                System.arraycopy(block, 0, pair, mPrevBlock.length, size);
            }
            // Copied because run() overwrites the shared block on the next GetBuffer.
            mPrevBlock = new byte[size];
            System.arraycopy(block, 0, mPrevBlock, 0, size);
            if (mProc.StartBitCheck(pair, pair.length)) {
                mCapture = new ByteArrayOutputStream(MAX_CAPTURE_SIZE);
                // The capture starts with both blocks, for example 14700 bytes when a previous
                // block existed.
                mCapture.write(pair, 0, pair.length);
                mBlocksSinceAna = 0;
            }
            return;
        }

        mCapture.write(block, 0, size);
        final boolean last = mCapture.size() >= MAX_CAPTURE_SIZE;
        // Example: starting from 14700 bytes, the twelfth appended block brings the capture to
        // 102900 bytes and triggers StartAna. Earlier blocks only accumulate unless the size limit
        // is reached.
        if (++mBlocksSinceAna < ANA_INTERVAL_BLOCKS && !last) {
            return;
        }
        mBlocksSinceAna = 0;
        final byte[] wave = mCapture.toByteArray();
        // Each attempt decodes the whole capture so far, not only the newly appended blocks.
        String code = mProc.StartAna(wave, wave.length);
        // The slower StartAna6 runs once, on the final full capture, after StartAna has failed on
        // it.
        if (code.isEmpty() && last) {
            code = mProc.StartAna6(wave, wave.length);
        }
        if (!code.isEmpty()) {
            LogUtil.d(TAG, "decoded : " + code);
            resetCapture();
            mListener.onDecoded(code);
        } else if (last) {
            resetCapture();
        }
    }
}
