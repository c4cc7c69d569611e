package app.ads;

/**
 * How a renderer is set up for the tracks selected for it (ExoPlayer's RendererConfiguration):
 * whether it renders in tunneling mode. A null configuration in a selection means the renderer
 * is disabled.
 */
public final class UnitValue {
    public final boolean tunneling;

    public UnitValue(boolean tunneling) {
        this.tunneling = tunneling;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return tunneling == ((UnitValue) obj).tunneling;
    }

    @Override
    public int hashCode() {
        return tunneling ? 0 : 1;
    }
}
