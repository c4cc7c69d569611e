/*
 * Abstract component base whose subclasses produce a new Session from createSession.
 */
package app.ads;

public abstract class SessionProvider7 extends ComponentBase {
        public abstract Session createSession();
    }
