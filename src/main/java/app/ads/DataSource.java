/*
 * List adapter whose items are looked up by position in the wrapped Source2 through
 * Source2.itemAt.
 */
package app.ads;

public final class DataSource extends ListAdapter {
  public final Source2 source;
  public DataSource(Source2 source) {
    super(source);
    this.source = source;
  }
  @Override
  public final Object getItem(int i) {
    return Source2.itemAt(this.source, i);
  }
}
