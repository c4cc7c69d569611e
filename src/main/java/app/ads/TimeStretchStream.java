package app.ads;

import java.util.Arrays;

/**
 * Changes the speed and pitch of interleaved 16-bit audio (the Sonic algorithm): the speed by
 * skipping or repeating whole pitch periods, found by the average magnitude difference function,
 * and the pitch by resampling what that gives. SpeedPitchProcessor puts input in inputBuffer
 * (inputFrameCount frames), calls processInput, and reads the result from outputBuffer
 * (outputFrameCount frames).
 */
public final class TimeStretchStream {
    private static final int MINIMUM_PITCH = 65;
    private static final int MAXIMUM_PITCH = 400;
    private static final int AMDF_FREQUENCY = 4000;

    public final int sampleRate;
    public final int channelCount;
    public final int minPeriod;
    public final int maxPeriod;
    /** The most input frames one step of the algorithm looks at. */
    public final int maxRequiredFrames;
    public final short[] downSampleBuffer;

    public float speed = 1.0f;
    public float pitch = 1.0f;

    public int inputBufferSize;
    public short[] inputBuffer;
    public int inputFrameCount;
    public int outputBufferSize;
    public short[] outputBuffer;
    public int outputFrameCount;
    public int pitchBufferSize;
    public short[] pitchBuffer;
    /** Frames of the pitch buffer still to be resampled. */
    public int pendingPitchFrames;
    /** Input frames still to be copied unchanged to the output. */
    public int copyFrameCount;

    public int oldRatePosition;
    public int newRatePosition;
    public int prevPeriod;
    public int prevMinDiff;
    public int minDiff;
    public int maxDiff;

    public TimeStretchStream(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        minPeriod = sampleRate / MAXIMUM_PITCH;
        maxPeriod = sampleRate / MINIMUM_PITCH;
        maxRequiredFrames = 2 * maxPeriod;
        downSampleBuffer = new short[maxRequiredFrames];
        inputBufferSize = maxRequiredFrames;
        inputBuffer = new short[maxRequiredFrames * channelCount];
        outputBufferSize = maxRequiredFrames;
        outputBuffer = new short[maxRequiredFrames * channelCount];
        pitchBufferSize = maxRequiredFrames;
        pitchBuffer = new short[maxRequiredFrames * channelCount];
    }

    /** Makes room in inputBuffer for additionalFrames frames after the ones it holds. */
    public void ensureInputCapacity(int additionalFrames) {
        if (inputFrameCount + additionalFrames > inputBufferSize) {
            inputBufferSize += (inputBufferSize / 2) + additionalFrames;
            inputBuffer = Arrays.copyOf(inputBuffer, inputBufferSize * channelCount);
        }
    }

    /** Turns as much of the buffered input as it can into output. */
    public void processInput() {
        int originalOutputFrameCount = outputFrameCount;
        float s = speed / pitch;
        if (s > 1.00001 || s < 0.99999) {
            changeSpeed(s);
        } else {
            copyToOutput(inputBuffer, 0, inputFrameCount);
            inputFrameCount = 0;
        }
        if (pitch != 1.0f) {
            adjustRate(pitch, originalOutputFrameCount);
        }
    }

    private void ensureOutputCapacity(int additionalFrames) {
        if (outputFrameCount + additionalFrames > outputBufferSize) {
            outputBufferSize += (outputBufferSize / 2) + additionalFrames;
            outputBuffer = Arrays.copyOf(outputBuffer, outputBufferSize * channelCount);
        }
    }

    private void removeProcessedInputFrames(int position) {
        int remainingFrames = inputFrameCount - position;
        System.arraycopy(inputBuffer, position * channelCount, inputBuffer, 0, remainingFrames * channelCount);
        inputFrameCount = remainingFrames;
    }

    private void copyToOutput(short[] samples, int position, int frameCount) {
        ensureOutputCapacity(frameCount);
        System.arraycopy(samples, position * channelCount, outputBuffer, outputFrameCount * channelCount,
                frameCount * channelCount);
        outputFrameCount += frameCount;
    }

    private int copyInputToOutput(int position) {
        int frameCount = Math.min(maxRequiredFrames, copyFrameCount);
        copyToOutput(inputBuffer, position, frameCount);
        copyFrameCount -= frameCount;
        return frameCount;
    }

    /** Averages skip frames (all channels mixed) into each value of downSampleBuffer. */
    private void downSampleInput(short[] samples, int position, int skip) {
        int frameCount = maxRequiredFrames / skip;
        int samplesPerValue = channelCount * skip;
        position *= channelCount;
        for (int i = 0; i < frameCount; i++) {
            int value = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                value += samples[position + i * samplesPerValue + j];
            }
            value /= samplesPerValue;
            downSampleBuffer[i] = (short) value;
        }
    }

    private int findPitchPeriodInRange(short[] samples, int position, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        int minDiff = 1;
        int maxDiff = 0;
        position *= channelCount;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                short sVal = samples[position + i];
                short pVal = samples[position + period + i];
                diff += Math.abs(sVal - pVal);
            }
            // diff stays below 2^24, so these products can't overflow.
            if (diff * bestPeriod < minDiff * period) {
                minDiff = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > maxDiff * period) {
                maxDiff = diff;
                worstPeriod = period;
            }
        }
        this.minDiff = minDiff / bestPeriod;
        this.maxDiff = maxDiff / worstPeriod;
        return bestPeriod;
    }

    private boolean previousPeriodBetter(int minDiff, int maxDiff) {
        if (minDiff == 0 || prevPeriod == 0) {
            return false;
        }
        if (maxDiff > minDiff * 3) {
            return false;
        }
        return minDiff * 2 > prevMinDiff * 3;
    }

    private int findPitchPeriod(short[] samples, int position) {
        int period;
        int skip = sampleRate > AMDF_FREQUENCY ? sampleRate / AMDF_FREQUENCY : 1;
        if (channelCount == 1 && skip == 1) {
            period = findPitchPeriodInRange(samples, position, minPeriod, maxPeriod);
        } else {
            downSampleInput(samples, position, skip);
            period = findPitchPeriodInRange(downSampleBuffer, 0, minPeriod / skip, maxPeriod / skip);
            if (skip != 1) {
                period *= skip;
                int minP = Math.max(period - (skip * 4), minPeriod);
                int maxP = Math.min(period + (skip * 4), maxPeriod);
                if (channelCount == 1) {
                    period = findPitchPeriodInRange(samples, position, minP, maxP);
                } else {
                    downSampleInput(samples, position, 1);
                    period = findPitchPeriodInRange(downSampleBuffer, 0, minP, maxP);
                }
            }
        }
        int result = previousPeriodBetter(minDiff, maxDiff) ? prevPeriod : period;
        prevMinDiff = minDiff;
        prevPeriod = period;
        return result;
    }

    private void moveNewSamplesToPitchBuffer(int originalOutputFrameCount) {
        int frameCount = outputFrameCount - originalOutputFrameCount;
        if (pendingPitchFrames + frameCount > pitchBufferSize) {
            pitchBufferSize += (pitchBufferSize / 2) + frameCount;
            pitchBuffer = Arrays.copyOf(pitchBuffer, pitchBufferSize * channelCount);
        }
        System.arraycopy(outputBuffer, originalOutputFrameCount * channelCount, pitchBuffer,
                pendingPitchFrames * channelCount, frameCount * channelCount);
        outputFrameCount = originalOutputFrameCount;
        pendingPitchFrames += frameCount;
    }

    private void removePitchFrames(int frameCount) {
        if (frameCount == 0) {
            return;
        }
        System.arraycopy(pitchBuffer, frameCount * channelCount, pitchBuffer, 0,
                (pendingPitchFrames - frameCount) * channelCount);
        pendingPitchFrames -= frameCount;
    }

    private short interpolate(short[] in, int inPos, int oldSampleRate, int newSampleRate) {
        short left = in[inPos];
        short right = in[inPos + channelCount];
        int position = newRatePosition * oldSampleRate;
        int leftPosition = oldRatePosition * newSampleRate;
        int rightPosition = (oldRatePosition + 1) * newSampleRate;
        int ratio = rightPosition - position;
        int width = rightPosition - leftPosition;
        return (short) ((ratio * left + (width - ratio) * right) / width);
    }

    private void adjustRate(float rate, int originalOutputFrameCount) {
        if (outputFrameCount == originalOutputFrameCount) {
            return;
        }
        int newSampleRate = (int) (sampleRate / rate);
        int oldSampleRate = sampleRate;
        // Smaller rates keep the products below within int range.
        while (newSampleRate > (1 << 14) || oldSampleRate > (1 << 14)) {
            newSampleRate /= 2;
            oldSampleRate /= 2;
        }
        moveNewSamplesToPitchBuffer(originalOutputFrameCount);
        // One frame is left in the pitch buffer to interpolate the next input against.
        for (int position = 0; position < pendingPitchFrames - 1; position++) {
            while ((oldRatePosition + 1) * newSampleRate > newRatePosition * oldSampleRate) {
                ensureOutputCapacity(1);
                for (int i = 0; i < channelCount; i++) {
                    outputBuffer[outputFrameCount * channelCount + i] =
                            interpolate(pitchBuffer, position * channelCount + i, oldSampleRate, newSampleRate);
                }
                newRatePosition++;
                outputFrameCount++;
            }
            oldRatePosition++;
            if (oldRatePosition == oldSampleRate) {
                oldRatePosition = 0;
                newRatePosition = 0;
            }
        }
        removePitchFrames(pendingPitchFrames - 1);
    }

    private int skipPitchPeriod(short[] samples, int position, float speed, int period) {
        int newFrameCount;
        if (speed >= 2.0f) {
            newFrameCount = (int) (period / (speed - 1.0f));
        } else {
            newFrameCount = period;
            copyFrameCount = (int) (period * (2.0f - speed) / (speed - 1.0f));
        }
        ensureOutputCapacity(newFrameCount);
        overlapAdd(newFrameCount, channelCount, outputBuffer, outputFrameCount, samples, position, samples,
                position + period);
        outputFrameCount += newFrameCount;
        return newFrameCount;
    }

    private int insertPitchPeriod(short[] samples, int position, float speed, int period) {
        int newFrameCount;
        if (speed < 0.5f) {
            newFrameCount = (int) (period * speed / (1.0f - speed));
        } else {
            newFrameCount = period;
            copyFrameCount = (int) (period * (2.0f * speed - 1.0f) / (1.0f - speed));
        }
        ensureOutputCapacity(period + newFrameCount);
        System.arraycopy(samples, position * channelCount, outputBuffer, outputFrameCount * channelCount,
                period * channelCount);
        overlapAdd(newFrameCount, channelCount, outputBuffer, outputFrameCount + period, samples,
                position + period, samples, position);
        outputFrameCount += period + newFrameCount;
        return newFrameCount;
    }

    private void changeSpeed(float speed) {
        if (inputFrameCount < maxRequiredFrames) {
            return;
        }
        int frameCount = inputFrameCount;
        int positionFrames = 0;
        do {
            if (copyFrameCount > 0) {
                positionFrames += copyInputToOutput(positionFrames);
            } else {
                int period = findPitchPeriod(inputBuffer, positionFrames);
                if (speed > 1.0) {
                    positionFrames += period + skipPitchPeriod(inputBuffer, positionFrames, speed, period);
                } else {
                    positionFrames += insertPitchPeriod(inputBuffer, positionFrames, speed, period);
                }
            }
        } while (positionFrames + maxRequiredFrames <= frameCount);
        removeProcessedInputFrames(positionFrames);
    }

    private static void overlapAdd(int frameCount, int channelCount, short[] out, int outPosition,
            short[] rampDown, int rampDownPosition, short[] rampUp, int rampUpPosition) {
        for (int i = 0; i < channelCount; i++) {
            int o = outPosition * channelCount + i;
            int u = rampUpPosition * channelCount + i;
            int d = rampDownPosition * channelCount + i;
            for (int t = 0; t < frameCount; t++) {
                out[o] = (short) ((rampDown[d] * (frameCount - t) + rampUp[u] * t) / frameCount);
                o += channelCount;
                d += channelCount;
                u += channelCount;
            }
        }
    }
}
