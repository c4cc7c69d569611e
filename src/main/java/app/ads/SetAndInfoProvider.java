/*
 * Builds a new TaskLabelListener on every provide() from a fresh set of TaskLabel entries and a
 * logger.
 */
package app.ads;

import java.util.Set;

public final class SetAndInfoProvider implements Provider2 {
   public final Provider2<Set<TaskLabel>> entriesProvider;
   public final Provider2<Logger2> infoProvider;

   public SetAndInfoProvider(Provider2<Set<TaskLabel>> entriesProvider, Provider2<Logger2> infoProvider) {
      this.entriesProvider = entriesProvider;
      this.infoProvider = infoProvider;
   }

   @Override public final Object provide() {
      // The set provider is cast to SetFactory, so any other Provider2 type fails with
      // ClassCastException.
      Set listeners = ((SetFactory)this.entriesProvider).provide();
      Logger2 logger = this.infoProvider.provide();
      return new TaskLabelListener(listeners, logger);
   }
}
