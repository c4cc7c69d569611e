/*
 * Fluent builder for MetricsMerger messages. Every setter first makes the message writable,
 * copying it if the builder was already built, then writes its field, sets that field's presence
 * bit in bitField0, bitField1 or bitField2, and returns this so calls can be chained.
 */
package app.ads;

public final class SettingsBuilder5 extends AbstractBuilder<MetricsMerger, SettingsBuilder5> implements ConfigSource {
    public SettingsBuilder5() {
        super(MetricsMerger.DEFAULT_INSTANCE);
    }

    public final SettingsBuilder5 setAbstract(boolean z) {
        // copyOnWrite runs before any write so a message handed out by an earlier build is left
        // unchanged. Clearing isBuilt means later setters on this builder skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        // 4096 is bit 12 of bitField0 and marks the abstract flag as present.
        metricsMerger.bitField0 |= 4096;
        metricsMerger._abstract_ = z;
        return this;
    }

    public final SettingsBuilder5 setDefaultIndex(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        // Index setters store one less than their argument: setDefaultIndex(3) stores 2, and an
        // argument of 0 stores -1.
        metricsMerger.defaultIndex_ = i - 1;
        metricsMerger.bitField0 |= 8;
        return this;
    }

    public final SettingsBuilder5 setExtendsIndex(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.extendsIndex_ = i - 1;
        // The extends index records its presence in bitField2 (bit 10), not bitField0, so every
        // field's mask must be paired with the right bit word.
        metricsMerger.bitField2 |= 1024;
        return this;
    }

    public final SettingsBuilder5 setImportOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.bitField1 |= 8192;
        metricsMerger.importOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setNativeOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        // 16384 is bit 14 of bitField1; each offset setter uses its own single bit, for example
        // bit 5 (32) for package and bit 4 (16) for private.
        metricsMerger.bitField1 |= 16384;
        metricsMerger.nativeOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setPackageOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.bitField1 |= 32;
        metricsMerger.packageOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setPrivateOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.bitField1 |= 16;
        metricsMerger.privateOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setPublicOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.bitField1 |= 67108864;
        metricsMerger.publicOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setReturnOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.bitField1 |= 33554432;
        metricsMerger.returnOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setStaticIndex(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.staticIndex_ = i - 1;
        // 2048 in bitField2 is bit 11, the same mask value that setSwitchMode and
        // setStrictfpOffset use in other bit words.
        metricsMerger.bitField2 |= 2048;
        return this;
    }

    public final SettingsBuilder5 setStrictfpOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.bitField1 |= 2048;
        metricsMerger.strictfpOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setSuperOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        // Integer.MIN_VALUE is bit 31, the sign bit, so bitField1 turns negative once this offset
        // is set.
        metricsMerger.bitField1 |= Integer.MIN_VALUE;
        metricsMerger.superOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setSwitchMode() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        // This setter takes no argument and always stores 5 in switchMode_, with bit 11 of
        // bitField0 as its presence bit.
        metricsMerger.switchMode_ = 5;
        metricsMerger.bitField0 |= 2048;
        return this;
    }

    @Deprecated
    public final SettingsBuilder5 setThrowOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        // Although marked deprecated, it still writes the field and sets bit 30 of bitField1.
        metricsMerger.bitField1 |= 1073741824;
        metricsMerger.throwOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setThrowsIndex(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.throwsIndex_ = i - 1;
        // 131072 is bit 17 of bitField2.
        metricsMerger.bitField2 |= 131072;
        return this;
    }

    public final SettingsBuilder5 setVolatileOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.bitField1 |= 524288;
        metricsMerger.volatileOffset_ = j;
        return this;
    }

    public final SettingsBuilder5 setWhileOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MetricsMerger metricsMerger = this.message;
        metricsMerger.bitField1 |= 32768;
        metricsMerger.whileOffset_ = j;
        return this;
    }

    public SettingsBuilder5(RegistryOptions registryOptions) {
        super(MetricsMerger.DEFAULT_INSTANCE);
    }

    public final SettingsBuilder5 setContinueName(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // After the copy check, writing the field and any presence bit is left to
        // MetricsMerger.writeContinueName.
        MetricsMerger.writeContinueName(this.message, str);
        return this;
    }

    public final SettingsBuilder5 setFinallyName(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // As with setContinueName, MetricsMerger.writeFinallyName does the write once the message
        // is writable.
        MetricsMerger.writeFinallyName(this.message, str);
        return this;
    }
}
