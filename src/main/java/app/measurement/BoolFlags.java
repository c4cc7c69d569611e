/*
 * A read-only set of seven boolean queries, with no state or call order of its own.
 */
package app.measurement;

public interface BoolFlags
{
	public boolean getFlag();
	public boolean isNoop();
	public boolean isEnabled();
	public boolean isSet();
	public boolean isOverridden();
	public boolean isDeferred();
	public boolean isUnknownFields();
}
