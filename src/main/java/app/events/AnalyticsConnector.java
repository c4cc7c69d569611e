package app.events;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Connector to analytics: events, user properties and conditional user properties.
 */
public interface AnalyticsConnector
{
	/**
	 * Registers a listener for the given origin.
	 *
	 * @return a handle for the registration
	 */
	Subscriber registerListener(String appId, EventListener listener);

	//get all available 'user properties' in the app
	Map<String, Object> getUserProperties(boolean cached);

	//get the maximum number of 'user properties' for the origin
	int getMaxUserProperties(String origin);

	//get all 'conditional user properties' in the app
	List<ConditionalUserProperty> getConditionalUserProperties(String str, String regex);

	//register a 'conditional user property' in the app
	void setConditionalUserProperty(ConditionalUserProperty property);

	//add a new or override the individual 'user property' in the app
	void setUserProperty(String appid, String name, Object value);

	//log an event
	void logEvent(String appId, String message, Bundle object);

	//remove a conditional user property in the app
	void clearConditionalUserProperty(String origin, String name, Bundle object);

	/**
	 * listener passed to {@link #registerListener(String, EventListener)}
	 */
	interface EventListener
	{
		/** Called with the id and extras of each message the connector triggers. */
		void onMessageTriggered(int id, Bundle extras);
	}

	/**
	 * Data holder with public mutable fields and no validation; unset references stay null, unset
	 * numbers zero and active false.
	 */
	class ConditionalUserProperty
	{
		public String origin;

		public String name;

		public String appId;

		public Object value;

		public boolean active;

		public String triggerEventName;

		public Bundle triggerParams;

		public Bundle expiredParams;

		public String expiredEventName;

		public long triggerTimeout;

		public String timedOutEventName;

		public Bundle timedOutParams;

		public long creationTime;

		public long expiredTime;

		public long timeToLive;
	}

	/**
	 * handle returned by {@link #registerListener(String, EventListener)}
	 */
	interface Subscriber
	{
	}
}
