/*
 * Changes the tempo of interleaved 16-bit audio frames, then resamples them. processSamples walks
 * inBuf in windows of bufferLen frames and finds a repeating period with findPeriod, using a
 * downsampled mono copy when needed. For each period it drops or repeats one period by
 * cross-fading with overlapAdd, and it copies pendingSkip frames unchanged between those steps.
 * When the rate factor is not 1, the new output moves to tmpBuf and is linearly interpolated back
 * into outBuf. Unconsumed input and the last frame not yet resampled carry over to the next call.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Arrays;

public final class TimeStretcher {
    public final short[] searchBuf;
    public final float baseRate;
    public final float ratio;
    public final float rate;
    public final int channels;
    /**
     * Frames held in inBuf that processSamples has not consumed yet.
     */
    public int fill;
    public final int frameRate;
    public short[] inBuf;
    public final int maxPeriod;
    public final int minPeriod;
    public int outCount;
    /**
     * The period value from the previous step, used in the period-reuse test.
     */
    public int prevPeriod;
    /**
     * Largest per-frame difference from the last findPeriod scan.
     */
    public int newPeriod;
    /**
     * Frames still to copy unchanged before the next period search.
     */
    public int pendingSkip;
    /**
     * Smallest per-frame difference from the last findPeriod scan, not a frame count.
     */
    public int period;
    public short[] outBuf;
    /**
     * Period length found in the previous step, reused when the new one looks unreliable.
     */
    public int lastLen;
    public short[] tmpBuf;
    /**
     * Frames in tmpBuf waiting to be resampled.
     */
    public int outFinal;
    public int phase;
    public final int bufferLen;
    /**
     * Output frames emitted in the current resampling cycle; the count must reach numerator when
     * phase wraps.
     */
    public int phaseEnd;

    public TimeStretcher(int frameRate, int channels, float rate, float baseRate, int maxPeriod) {
        this.frameRate = frameRate;
        this.channels = channels;
        this.rate = rate;
        this.baseRate = baseRate;
        // The maxPeriod argument is used here, not the field, which is set only below.
        this.ratio = (float) frameRate / maxPeriod;
        // At 44100 frames per second, the search spans 110 to 678 frames, and bufferLen is 1356,
        // which is two of the longest periods.
        this.minPeriod = frameRate / 400;
        this.maxPeriod = frameRate / 65;
        this.bufferLen = this.maxPeriod + this.maxPeriod;
        this.searchBuf = new short[this.bufferLen];
        int i = this.bufferLen;
        int i2 = channels * i;
        this.inBuf = new short[i2];
        this.outBuf = new short[i2];
        this.tmpBuf = new short[i * channels];
    }

    /**
     * Cross-fades nSamples frames per channel: output at step t is (rampUp*t +
     * rampDown*(nSamples-t))/nSamples, so it starts fully on rampDown and moves linearly toward
     * rampUp. Positions are in frames, scaled by nChannels to index the interleaved data.
     */
    public static void overlapAdd(int nSamples, int nChannels, short[] out, int outPos, short[] rampDown, int rampDownPos, short[] rampUp, int rampUpPos) {
        for (int i = 0; i < nChannels; i++) {
            int outIndex = (outPos * nChannels) + i;
            int rampUpIndex = (rampUpPos * nChannels) + i;
            int rampDownIndex = i + (nChannels * rampDownPos);
            for (int t = 0; t < nSamples; t++) {
                out[outIndex] = (short) (((rampUp[rampUpIndex] * t) + (rampDown[rampDownIndex] * (nSamples - t))) / nSamples);
                outIndex += nChannels;
                rampDownIndex += nChannels;
                rampUpIndex += nChannels;
            }
        }
    }

    /**
     * Returns the array unchanged if the frames fit; otherwise copies it to 1.5 times the old
     * frame capacity plus extraFrames. For example, 100 stereo frames with 80 used and 50 more
     * needed becomes 200 frames, or 400 shorts.
     */
    public final short[] ensureCapacity(short[] array, int currentFrames, int extraFrames) {
        int capacity = array.length / this.channels;
        if (currentFrames + extraFrames <= capacity) {
            return array;
        }
        return Arrays.copyOf(array, (((capacity * 3) / 2) + extraFrames) * this.channels);
    }

    /**
     * Scores each t by the summed absolute difference between t frames at offset and the next t
     * frames, read as one channel; cross-multiplication compares diff/t without dividing. It
     * returns the t with the smallest average and stores that average in period and the largest in
     * newPeriod. The first t always wins the minimum, and only a nonzero diff can win the maximum.
     */
    public final int findPeriod(short[] arr, int offset, int minPeriod, int maxPeriod) {
        int base = this.channels * offset;
        int diff0 = 1;
        int per = 0;
        int diff1 = 0;
        int peak = 255;
        for (int t = minPeriod; t <= maxPeriod; t++) {
            int diff = 0;
            for (int j = 0; j < t; j++) {
                diff += Math.abs(arr[base + j] - arr[base + t + j]);
            }
            if (diff * per < diff0 * t) {
                diff0 = diff;
                per = t;
            }
            if (diff * peak > diff1 * t) {
                diff1 = diff;
                peak = t;
            }
        }
        this.period = diff0 / per;
        this.newPeriod = diff1 / peak;
        return per;
    }

    /**
     * Averages each group of factor frames across all channels into one mono sample in searchBuf,
     * filling bufferLen/factor entries; with factor 1 it only mixes the channels.
     */
    public final void downsample(short[] arr, int offset, int factor) {
        int outLen = this.bufferLen / factor;
        int span = this.channels * factor;
        int base = offset * this.channels;
        for (int oc = 0; oc < outLen; oc++) {
            int sum = 0;
            for (int j = 0; j < span; j++) {
                sum += arr[(oc * span) + base + j];
            }
            this.searchBuf[oc] = (short) (sum / span);
        }
    }

    /**
     * Appends len frames from arr, starting at frame pos, to outBuf after growing it.
     */
    public final void putSamples(short[] arr, int pos, int len) {
        this.outBuf = ensureCapacity(this.outBuf, this.outCount, len);
        System.arraycopy(arr, this.channels * pos, this.outBuf, this.channels * this.outCount, this.channels * len);
        this.outCount += len;
    }

    public final void processSamples() {
        int startOut = this.outCount;
        float tempo = this.rate / this.baseRate;
        float resample = this.baseRate * this.ratio;
        double toneShift = tempo;
        // Tempos within 0.00001 of 1 skip period work, and the else branch copies all input
        // straight through.
        if ((toneShift > 1.00001d) || (toneShift < 0.99999d)) {
            int inPosInt = 0;
            do {
                int n;
                int prev;
                int left = this.fill - inPosInt;
                // Each step needs a full window so the search can compare two of the longest
                // periods.
                if (left < this.bufferLen) {
                    break;
                }
                if (this.pendingSkip > 0) {
                    n = Math.min(this.bufferLen, this.pendingSkip);
                    putSamples(this.inBuf, inPosInt, n);
                    this.pendingSkip -= n;
                    inPosInt += n;
                } else {
                    short[] arr = this.inBuf;
                    // Above 4000 frames per second, the search first runs on decimated input. At
                    // 44100 the factor is 11, giving a coarse range of 10 to 61; the fine search
                    // then looks within 44 frames of the coarse result times 11, clamped to
                    // minPeriod and maxPeriod.
                    int factor = this.frameRate > 4000 ? this.frameRate / 4000 : 1;
                    int inCount;
                    if (this.channels == 1 && factor == 1) {
                        inCount = findPeriod(arr, inPosInt, this.minPeriod, this.maxPeriod);
                    } else {
                        downsample(arr, inPosInt, factor);
                        int found = findPeriod(this.searchBuf, 0, this.minPeriod / factor, this.maxPeriod / factor);
                        if (factor != 1) {
                            int cand = found * factor;
                            int low = cand - (factor * 4);
                            int high = cand + (factor * 4);
                            int low2 = low < this.minPeriod ? this.minPeriod : low;
                            int high2 = high > this.maxPeriod ? this.maxPeriod : high;
                            if (this.channels == 1) {
                                found = findPeriod(arr, inPosInt, low2, high2);
                            } else {
                                downsample(arr, inPosInt, 1);
                                found = findPeriod(this.searchBuf, 0, low2, high2);
                            }
                        }
                        inCount = found;
                    }
                    // Keeps the previous length when the match is weak, meaning the largest
                    // difference is at most three times the smallest and the smallest exceeds 1.5
                    // times the previous step's.
                    int inCount2 = (this.period != 0 && (prev = this.lastLen) != 0 && this.newPeriod <= this.period * 3 && this.period + this.period > this.prevPeriod * 3) ? prev : inCount;
                    this.prevPeriod = this.period;
                    // Records the fresh result even when the old length was used.
                    this.lastLen = inCount;
                    // Speeding up means cross-fading from the frames at inPosInt into those one
                    // period later, which drops a period.
                    if (toneShift > 1.0d) {
                        short[] in = this.inBuf;
                        if (tempo >= 2.0f) {
                            // For example, tempo 3 with period 100 gives n 50 and consumes 150
                            // frames for 50 out.
                            n = (int) (inCount2 / (tempo - 1.0f));
                        } else {
                            // For example, tempo 1.5 with period 100 gives n 100 and skip 100, so
                            // 300 frames in yield 200 out.
                            this.pendingSkip = (int) ((inCount2 * (2.0f - tempo)) / (tempo - 1.0f));
                            n = inCount2;
                        }
                        this.outBuf = ensureCapacity(this.outBuf, this.outCount, n);
                        overlapAdd(n, this.channels, this.outBuf, this.outCount, in, inPosInt, in, inPosInt + inCount2);
                        this.outCount += n;
                        inPosInt += inCount2 + n;
                    } else {
                        short[] in2 = this.inBuf;
                        if (tempo < 0.5f) {
                            // For example, tempo 0.25 with period 100 gives n 33, so 33 frames
                            // consumed yield 133 out.
                            n = (int) ((inCount2 * tempo) / (1.0f - tempo));
                        } else {
                            // For example, tempo 0.75 with period 100 gives n 100 and skip 200, so
                            // 300 frames in yield 400 out.
                            this.pendingSkip = (int) (((2.0f * tempo) + -1.0f) * inCount2 / (1.0f - tempo));
                            n = inCount2;
                        }
                        int n2 = inPosInt + inCount2;
                        int total = inCount2 + n;
                        this.outBuf = ensureCapacity(this.outBuf, this.outCount, total);
                        System.arraycopy(in2, this.channels * inPosInt, this.outBuf, this.channels * this.outCount, this.channels * inCount2);
                        overlapAdd(n, this.channels, this.outBuf, this.outCount + inCount2, in2, n2, in2, inPosInt);
                        this.outCount += total;
                        // Only n frames are consumed, so the repeated stretch is read again in the
                        // next step.
                        inPosInt += n;
                    }
                }
            } while (inPosInt + this.bufferLen <= this.fill);
            // Moves unconsumed input to the front for the next call.
            int left2 = this.fill - inPosInt;
            System.arraycopy(this.inBuf, this.channels * inPosInt, this.inBuf, 0, this.channels * left2);
            this.fill = left2;
        } else {
            putSamples(this.inBuf, 0, this.fill);
            this.fill = 0;
        }
        // Skips resampling when the factor is exactly 1 or this call produced no new output.
        if (resample == 1.0f || this.outCount == startOut) {
            return;
        }
        int frameRate = this.frameRate;
        int numerator = (int) (frameRate / resample);
        int denominator = frameRate;
        // Halves the frame ratio until both terms are at most 16384, so products like
        // (phase+1)*numerator stay below 2^28. For example, 44100 at factor 2 goes from
        // 22050/44100 to 5512/11025.
        while (numerator > 16384 || denominator > 16384) {
            numerator /= 2;
            denominator /= 2;
        }
        // New frames go after any frame held back last call, and outCount rewinds so resampled
        // frames replace them in outBuf.
        int n3 = this.outCount - startOut;
        this.tmpBuf = ensureCapacity(this.tmpBuf, this.outFinal, n3);
        System.arraycopy(this.outBuf, this.channels * startOut, this.tmpBuf, this.channels * this.outFinal, this.channels * n3);
        this.outCount = startOut;
        this.outFinal += n3;
        int inPosInt2 = 0;
        // Stops one frame short because each output needs the following frame; that frame stays
        // for the next call.
        while (inPosInt2 < this.outFinal - 1) {
            // Emits outputs while the next input step lies past the output position, so each cycle
            // of denominator input steps yields numerator outputs.
            while ((this.phase + 1) * numerator > this.phaseEnd * denominator) {
                this.outBuf = ensureCapacity(this.outBuf, this.outCount, 1);
                for (int channel = 0; channel < this.channels; channel++) {
                    short sample0 = this.tmpBuf[(this.channels * inPosInt2) + channel];
                    short sample1 = this.tmpBuf[this.channels + (this.channels * inPosInt2) + channel];
                    int pos = (this.phase + 1) * numerator;
                    // span always equals numerator; an output exactly at the current input step
                    // gets weight0 equal to span and so takes sample0 alone.
                    int weight0 = pos - (this.phaseEnd * denominator);
                    int span = pos - (this.phase * numerator);
                    this.outBuf[(this.outCount * this.channels) + channel] = (short) ((((span - weight0) * sample1) + (sample0 * weight0)) / span);
                }
                this.phaseEnd++;
                this.outCount++;
            }
            this.phase++;
            // At the end of a cycle, ThreadUtils.checkState is given the test phaseEnd ==
            // numerator before both counters restart.
            if (this.phase == denominator) {
                this.phase = 0;
                ThreadUtils.checkState(this.phaseEnd == numerator);
                this.phaseEnd = 0;
            }
            inPosInt2++;
        }
        // Moves the unused tail, at least the final frame, to the front of tmpBuf.
        if (inPosInt2 != 0) {
            System.arraycopy(this.tmpBuf, this.channels * inPosInt2, this.tmpBuf, 0, this.channels * (this.outFinal - inPosInt2));
            this.outFinal -= inPosInt2;
        }
    }
}
