/*
 * Listener that turns playback callbacks into Logger2 entries named "task." plus the task name. It
 * adds a matching "label." entry when the holder has a label. Starts and failures log with "s." or
 * "f." and look up the label by tag, while pauses end entries and look up the label by key. Stops
 * are ignored.
 */
package app.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TaskLabelListener implements AdEventListener {
  public final Map<ErrorHolder, String> labelsByKey;
  public final Map<ErrorHolder, String> labelsByTag;
  public final Logger2 logger;
  /**
   * Indexes every TaskLabel's text twice, by key and by tag. When two labels share a key or a tag,
   * the one iterated later overwrites the earlier text.
   */
  public TaskLabelListener(Set<TaskLabel> set, Logger2 logger) {
    this.logger = logger;
    this.labelsByKey = new HashMap<ErrorHolder, String>();
    this.labelsByTag = new HashMap<ErrorHolder, String>();
    Iterator<TaskLabel> it = set.iterator();
    while (it.hasNext()) {
      TaskLabel label = it.next();
      this.labelsByKey.put(label.key, label.text);
      this.labelsByTag.put(label.tag, label.text);
    }
  }
  @Override
  public final void onPlaybackStarted(ErrorHolder holder, String taskName) {
    Logger2 logger = this.logger;
    // String.valueOf turns a null name into "null". Both branches give "task." plus the name, so
    // "load" becomes "task.load".
    String valueOf = String.valueOf(taskName);
    String concat = valueOf.length() != 0 ? "task.".concat(valueOf) : new String("task.");
    logger.log(concat, "s.");
    if (this.labelsByTag.containsKey(holder)) {
      Logger2 labelLogger = this.logger;
      // The label text is prefixed the same way, so a label "io" is logged as "label.io".
      String valueOf2 = String.valueOf((String)this.labelsByTag.get(holder));
      String labelKey = valueOf2.length() != 0 ? "label.".concat(valueOf2) : new String("label.");
      labelLogger.log(labelKey, "s.");
    }
  }
  @Override
  public final void onPlaybackPaused(ErrorHolder holder, String taskName) {
    Logger2 logger = this.logger;
    String valueOf = String.valueOf(taskName);
    String concat = valueOf.length() != 0 ? "task.".concat(valueOf) : new String("task.");
    // end receives the same "task." name that onPlaybackStarted logs, so both methods must build
    // names the same way.
    logger.end(concat);
    // Pauses look up the label by key, not by tag as starts and failures do.
    if (this.labelsByKey.containsKey(holder)) {
      Logger2 labelLogger = this.logger;
      String valueOf2 = String.valueOf((String)this.labelsByKey.get(holder));
      String labelKey = valueOf2.length() != 0 ? "label.".concat(valueOf2) : new String("label.");
      labelLogger.end(labelKey);
    }
  }
  @Override
  public final void onPlaybackFailed(ErrorHolder holder, String taskName, Throwable th) {
    Logger2 logger = this.logger;
    String valueOf = String.valueOf(taskName);
    String concat = valueOf.length() != 0 ? "task.".concat(valueOf) : new String("task.");
    logger.log(concat, "f.");
    // Same tag lookup as onPlaybackStarted, but logged with "f.".
    if (this.labelsByTag.containsKey(holder)) {
      Logger2 labelLogger = this.logger;
      String valueOf2 = String.valueOf((String)this.labelsByTag.get(holder));
      String labelKey = valueOf2.length() != 0 ? "label.".concat(valueOf2) : new String("label.");
      labelLogger.log(labelKey, "f.");
    }
  }
  @Override
  public final void onPlaybackStopped(ErrorHolder holder, String str) {
  }
}
