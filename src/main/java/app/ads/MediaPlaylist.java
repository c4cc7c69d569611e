/*
 * Holds a playlist's URI, track list and entry list as an immutable value, with the language,
 * licence, ads config, cache key and tag fields always left null by its only constructor. Equality
 * compares all eight fields, using BuildInfo.areEqual for the nullable ones. The hash code mixes
 * only uri, tracks and entries.
 */
package app.ads;

import android.net.Uri;

import java.util.List;

public class MediaPlaylist {

    public final Uri uri;
    public final String language;
    public final DrmConfig licenseInfo;
    public final AdsConfig adsConfig;
    public final List tracks;
    public final String cacheKey;
    public final ImmutableList<MediaEntry> entries;
    public final Object tag;


    /**
     * uri, tracks and entries must be non-null, because equals and hashCode call methods on them
     * directly and a null would raise NullPointerException there.
     */
    public MediaPlaylist(
            Uri uri,
            List tracks,
            ImmutableList entries) {
        this.uri = uri;
        this.language = null;
        this.licenseInfo = null;
        this.adsConfig = null;
        this.tracks = tracks;
        this.cacheKey = null;
        this.entries = entries;
        ImmutableList.ListBuilder<MediaEntry> mediaEntriesBuilder = ImmutableList.builder();
        if (entries.size() > 0) {
            MediaEntry firstEntry = (MediaEntry) entries.get(0);
            throw null;
        }
        mediaEntriesBuilder.build();
        this.tag = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPlaylist)) {
            return false;
        }
        MediaPlaylist playlistOther = (MediaPlaylist) other;
        return uri.equals(playlistOther.uri)
                && BuildInfo.areEqual(licenseInfo, playlistOther.licenseInfo)
                && BuildInfo.areEqual(adsConfig, playlistOther.adsConfig)
                && BuildInfo.areEqual(language, playlistOther.language)
                && tracks.equals(playlistOther.tracks)
                && BuildInfo.areEqual(tag, playlistOther.tag)
                && entries.equals(playlistOther.entries)
                && BuildInfo.areEqual(cacheKey, playlistOther.cacheKey);
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds a fixed 0 in its slot, which still shifts earlier terms by 31.
        // Hashes stay consistent with equals, because two playlists equal in every field also
        // agree on uri, tracks and entries.
        int result = uri.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + tracks.hashCode();
        result = 31 * result + 0;
        result = 31 * result + entries.hashCode();
        result = 31 * result + 0;
        return result;
    }
}
