/*
 * Collects MediaCodec asynchronous callbacks into queues that another thread can drain. Available
 * input buffer indices go to one ring buffer and output buffer indices to another. Each output
 * index is paired with a BufferInfo, and each format change is queued as the marker -2 paired with
 * a MediaFormat. Callback writes happen under one lock object, which also guards errors recorded
 * from the codec or set externally. reset clears the queues but carries the last seen format
 * forward, so it is queued again before the next output buffer.
 */
package app.ads;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class CodecCallbackHandler
extends MediaCodec.Callback {
    public final Object lock = new Object();
    public final HandlerThread thread;
    public Handler handler;
    public final IntRingBuffer inputQueue;
    public final IntRingBuffer outputQueue = new IntRingBuffer();
    /**
     * Holds one entry per non-negative index pushed to outputQueue, in the same order.
     */
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos;
    /**
     * Holds one entry per -2 marker pushed to outputQueue, in the same order.
     */
    public final ArrayDeque<MediaFormat> formats;
    public long pendingFrames;
    public boolean flushing;
    public MediaCodec.CodecException codecError;
    public IllegalStateException fatalError;
    public MediaFormat pendingFormat;
    public MediaFormat outputFormat;

    public CodecCallbackHandler(HandlerThread handlerThread) {
        IntRingBuffer intRingBuffer;
        this.inputQueue = intRingBuffer = new IntRingBuffer();
        this.bufferInfos = new ArrayDeque<>();
        this.formats = new ArrayDeque<>();
        this.thread = handlerThread;
    }

    /**
     * Reports busy while frames are pending or a flush is in progress; both fields are read
     * without taking the lock.
     */
    public final boolean isBusy() {
        if (this.pendingFrames <= 0L) {
            if (!this.flushing) {
                return false;
            }
        }
        return true;
    }

    public final void setError(IllegalStateException illegalStateException) {
        Object object = this.lock;
        synchronized (object) {
            this.fatalError = illegalStateException;
            return;
        }
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException codecException) {
        Object object = this.lock;
        synchronized (object) {
            this.codecError = codecException;
            return;
        }
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int n) {
        Object object = this.lock;
        synchronized (object) {
            this.inputQueue.push(n);
            return;
        }
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int n, MediaCodec.BufferInfo bufferInfo) {
        Object object = this.lock;
        synchronized (object) {
            // A format saved by reset is queued as a -2 marker ahead of the first buffer after the
            // reset, so a consumer sees the format before that buffer.
            MediaFormat pendingFormat = this.pendingFormat;
            if (pendingFormat != null) {
                this.outputQueue.push(-2);
                this.formats.add(pendingFormat);
                this.pendingFormat = null;
            }
            this.outputQueue.push(n);
            this.bufferInfos.add(bufferInfo);
            return;
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat mediaFormat) {
        Object object = this.lock;
        synchronized (object) {
            this.outputQueue.push(-2);
            this.formats.add(mediaFormat);
            // An explicit format change replaces any carried-over format, so only the new one is
            // queued.
            this.pendingFormat = null;
            return;
        }
    }

    /**
     * Does not take the lock, unlike the callback methods.
     */
    public final void reset() {
        if (!this.formats.isEmpty()) {
            // The newest recorded format is saved before the queue is cleared, so the next output
            // buffer is preceded by it.
            this.pendingFormat = this.formats.getLast();
        }
        IntRingBuffer intRingBuffer = this.inputQueue;
        // Setting head to 0, tail to -1 and size to 0 empties each ring buffer without replacing
        // it.
        intRingBuffer.head = 0;
        intRingBuffer.tail = -1;
        intRingBuffer.size = 0;
        intRingBuffer = this.outputQueue;
        intRingBuffer.head = 0;
        intRingBuffer.tail = -1;
        intRingBuffer.size = 0;
        this.bufferInfos.clear();
        this.formats.clear();
        // Only the codec error is cleared; fatalError keeps its value.
        this.codecError = null;
    }
}
