/*
 * BaseSchema built on SimpleStringMessage.DEFAULT_INSTANCE that also serves as an OptionsProvider.
 */
package app.measurement;

public final class EmptySchema extends BaseSchema implements OptionsProvider {
  public EmptySchema() {
    super(SimpleStringMessage.DEFAULT_INSTANCE);
  }
}
