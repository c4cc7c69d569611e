/*
 * Immutable snapshot of per-renderer configuration and track selections after a selection pass;
 * the selections array is copied.
 */
package app.ads;

public final class TrackSelectionState {
    public final UnitValue[] renderers;
    public final TrackSelection[] trackSelections;
    public final TrackSelectorInfo selectorInfo;
    public final Object trackSelectionInfo;
    /**
     * Renderer count, taken from the renderers array.
     */
    public final int length;

    public TrackSelectionState(UnitValue[] rendererArr, TrackSelection[] trackSelectionArr, TrackSelectorInfo trackSelectorInfo, Object obj) {
        renderers = rendererArr;
        trackSelections = (TrackSelection[]) trackSelectionArr.clone();
        selectorInfo = trackSelectorInfo;
        trackSelectionInfo = obj;
        length = rendererArr.length;
    }

    /**
     * Compares a single renderer index: true only if other is non-null and both the renderer entry
     * and the selection at that index match under BuildInfo.areEqual.
     */
    public final boolean hasSameConfiguration(TrackSelectionState other, int i) {
        return other != null && BuildInfo.areEqual(renderers[i], other.renderers[i]) && BuildInfo.areEqual(trackSelections[i], other.trackSelections[i]);
    }

    /**
     * A null renderer entry at that index means the renderer is disabled.
     */
    public final boolean isRendererEnabled(int i) {
        return renderers[i] != null;
    }
}
