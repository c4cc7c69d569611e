/*
 * Immutable pairing of one string value with the RemoteConfigStore that created or owns it.
 */
package app.measurement2;

public final class ConfigStoreEntry {
	public final String value;
	public final RemoteConfigStore owner;

	public ConfigStoreEntry(RemoteConfigStore owner, String value) {
		super();
		this.owner = owner;
		this.value = value;
	}
}
