package app.ads;

/**
 * A label over two task stages: TaskLabelListener opens it when the tag's task starts and closes
 * it when the key's task pauses. Its text names both stages.
 */
public final class TaskLabel {
  public final ErrorHolder key;
  public final ErrorHolder tag;
  public final String text;

  public TaskLabel(ErrorHolder key, ErrorHolder tag) {
    this.key = key;
    this.tag = tag;
    this.text = key.defaultTag + "-" + tag.defaultTag;
  }
}
