/*
 * Placeholder schema whose three methods each throw NullPointerException through throw null, so
 * none returns a value.
 */
package app.measurement;

/** Schema stub whose methods always throw. */
@SuppressWarnings("rawtypes")
public final class StubSchema implements FieldSchema {

  @Override
  public int getCount() {
    throw null;
  }

  @Override
  public boolean isInitialized()
  {
    throw null;
  }

  @Override
  public MessageAccessor getSchema() {
    throw null;
  }
}
