package app.ads;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Lists the device's video decoders for the "video_decoders" signal: each video MIME type a
 * decoder of the platform's regular codec list supports, with the names of those decoders.
 */
public final class VideoDecodersCallable implements Callable<VideoDecodersJsonWriter> {
    public static final VideoDecodersCallable INSTANCE = new VideoDecodersCallable();

    @Override
    public final VideoDecodersJsonWriter call() {
        Map<String, Object> decoders = new HashMap<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.startsWith("video/")) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                List<String> names = (List<String>) decoders.get(type);
                if (names == null) {
                    names = new ArrayList<>();
                    decoders.put(type, names);
                }
                names.add(info.getName());
            }
        }
        return new VideoDecodersJsonWriter(decoders);
    }
}
