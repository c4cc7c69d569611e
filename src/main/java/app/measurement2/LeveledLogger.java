/*
 * Binds a Logger2 to a fixed level and fixed console and crash-report flags, so callers pass only
 * a message and up to three arguments. Each method forwards to log and fills the unused argument
 * slots with null.
 */
package app.measurement2;

public final class LeveledLogger {
   public final Logger2 logger;
   public final int level;
   public final boolean showInConsole;
   public final boolean showInCrashReport;

   public LeveledLogger(Logger2 logger, int level, boolean showInConsole, boolean showInCrashReport) {
      this.logger = logger;
      this.level = level;
      this.showInConsole = showInConsole;
      this.showInCrashReport = showInCrashReport;
   }

   public final void logMessage(String message) {
      this.logger.log(this.level, this.showInConsole, this.showInCrashReport, message, (Object)null, (Object)null, (Object)null);
   }

   /**
    * The arguments keep their order: first and second take the first two slots, and the third slot
    * is null.
    */
   public final void logWithArgs(String message, Object first, Object second) {
      this.logger.log(this.level, this.showInConsole, this.showInCrashReport, message, first, second, (Object)null);
   }

   public final void logWithArg(String message, Object arg) {
      this.logger.log(this.level, this.showInConsole, this.showInCrashReport, message, arg, (Object)null, (Object)null);
   }

   public final void logWithThreeArgs(String message, Object first, Object second, Object third) {
      this.logger.log(this.level, this.showInConsole, this.showInCrashReport, message, first, second, third);
   }
}
