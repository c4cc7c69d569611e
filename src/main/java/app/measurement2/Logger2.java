package app.measurement2;

import app.ads.MainThreadGuard;

import android.text.TextUtils;
import android.util.Log;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Logger2 extends BaseSettings {
	public String logTag;
	public char separator;
	public long cachedId;
	public final LeveledLogger error;
	public final LeveledLogger sensitiveError;
	public final LeveledLogger errorOnce;
	public final LeveledLogger warn;
	public final LeveledLogger sensitiveWarn;
	public final LeveledLogger warnOnce;
	public final LeveledLogger info;
	public final LeveledLogger debug;
	public final LeveledLogger verbose;

	public Logger2(AppMeasurement measurement) {
		super(measurement);
		this.separator = '\u0000';
		this.cachedId = -1L;
		this.error = new LeveledLogger(this, 6, false, false);
		this.sensitiveError = new LeveledLogger(this, 6, true, false);
		this.errorOnce = new LeveledLogger(this, 6, false, true);
		this.warn = new LeveledLogger(this, 5, false, false);
		this.sensitiveWarn = new LeveledLogger(this, 5, true, false);
		this.warnOnce = new LeveledLogger(this, 5, false, true);
		this.info = new LeveledLogger(this, 4, false, false);
		this.debug = new LeveledLogger(this, 3, false, false);
		this.verbose = new LeveledLogger(this, 2, false, false);
	}

	public final LeveledLogger getDebugLogger() {
		return this.debug;
	}

	public final LeveledLogger getVerboseLogger() {
		return this.verbose;
	}

	public final LeveledLogger getWarnLogger() {
		return this.warn;
	}

	public final LeveledLogger getWarnOnceLogger() {
		return this.warnOnce;
	}

	public final LeveledLogger getErrorLogger() {
		return this.error;
	}

	@Override
	public final boolean onInitialize() {
		return false;
	}

	@EnsuresNonNull(value = {"logTagDoNotUseDirectly"})
	public final String getLogTag() {
		String tag;
		synchronized(this) {
			if(this.logTag == null) {
				if(this.app.appId != null) {
					tag = this.app.appId;
				}
				else {
					tag = "FA";
				}
				this.logTag = tag;
			}
			MainThreadGuard.ParcelUtils.checkNotNull(this.logTag);
			return this.logTag;
		}
	}

	public final void log(int priority, boolean skipLog, boolean skipCrash, String pattern, Object arg0, Object arg1, Object arg2) {
		if(!skipLog && Log.isLoggable(this.getLogTag(), priority)) {
			String s = Logger2.buildMessage(false, pattern, arg0, arg1, arg2);
			Log.println(priority, this.getLogTag(), s);
		}

		if(!skipCrash && priority >= 5) {
			MainThreadGuard.ParcelUtils.checkNotNull(pattern);
			ModuleRegistry scheduler = this.app.moduleRegistry;
			if(scheduler == null) {
				Log.println(6, this.getLogTag(), "Scheduler not set. Not logging error/warn");
				return;
			}
			if(!scheduler.isReady()) {
				Log.println(6, this.getLogTag(), "Scheduler not initialized. Not logging error/warn");
				return;
			}
			if(priority >= 9) {
				priority = 8;
			}

			LogRunnable task = new LogRunnable(this, priority, pattern, arg0, arg1, arg2);
			scheduler.execute(task);
		}
	}

	public static String getPackageName(String className) {
		if(TextUtils.isEmpty(className)) {
			return "";
		}
		int lastDot = className.lastIndexOf(46);
		return lastDot == -1 ? className : className.substring(0, lastDot);
	}

	public static String buildMessage(boolean stringifyObjects, String format, Object arg0, Object arg1, Object arg2) {
		String delimiter;
		String str = format == null ? "" : format;
		String argAsStr0 = Logger2.stringifyValue(stringifyObjects, arg0);
		String argAsStr1 = Logger2.stringifyValue(stringifyObjects, arg1);
		String argAsStr2 = Logger2.stringifyValue(stringifyObjects, arg2);
		StringBuilder builder = new StringBuilder();
		if(!TextUtils.isEmpty(str)) {
			builder.append(str);
			delimiter = ": ";
		}
		else {
			delimiter = "";
		}
		if(!TextUtils.isEmpty(argAsStr0)) {
			builder.append(delimiter);
			builder.append(argAsStr0);
			delimiter = ", ";
		}
		if(!TextUtils.isEmpty(argAsStr1)) {
			builder.append(delimiter);
			builder.append(argAsStr1);
			delimiter = ", ";
		}
		if(!TextUtils.isEmpty(argAsStr2)) {
			builder.append(delimiter);
			builder.append(argAsStr2);
		}
		return builder.toString();
	}

	public static Object redact(String str) {
		return str == null ? null : new NamedValue(str);
	}

	public static String stringifyValue(boolean stringifyObjects, Object obj) {
		String className;
		if(obj == null) {
			return "";
		}
		if(obj instanceof Integer) {
			obj = ((long)(((Integer)obj)));
		}
		if(obj instanceof Long) {
			if(!stringifyObjects) {
				return obj.toString();
			}
			Long number = ((Long)obj);
			if(Math.abs(number.longValue()) < 100L) {
				return obj.toString();
			}
			// Larger numbers are only shown as the range given by their digit count
			String s2 = obj.toString().charAt(0) == 45 ? "-" : "";
			String s = String.valueOf(Math.abs(number.longValue()));
			String s1 = s2 + (((long)Math.round(Math.pow(10.0, ((double)(s.length() - 1)))))) + "..." + s2 + (((long)Math.round(Math.pow(10.0, ((double)s.length())) - 1.0)));
			return s1;
		}
		if(obj instanceof Boolean) {
			return obj.toString();
		}
		if(obj instanceof Throwable) {
			StringBuilder builder = new StringBuilder((stringifyObjects ? ((Throwable)obj).getClass().getName() : ((Throwable)obj).toString()));
			String pkgName = Logger2.getPackageName(AppMeasurement.class.getCanonicalName());
			for(Object frame: ((Throwable)obj).getStackTrace()) {
				if(!((StackTraceElement)frame).isNativeMethod()) {
					className = ((StackTraceElement)frame).getClassName();
					if(className != null && Logger2.getPackageName(className).equals(pkgName)) {
						builder.append(": ");
						builder.append(frame);
						return builder.toString();
					}
				}
			}
			return builder.toString();
		}
		if(obj instanceof NamedValue) {
			return ((NamedValue)obj).text;
		}
		if(stringifyObjects) {
			return "-";
		}
		return obj.toString();
	}
}
