/*
 * Stores downloaded module packages under an app-private pccache directory and keeps the metadata
 * of the current and previous module in SharedPreferences as encoded protos. install verifies a
 * new package's files and optional signature, commits its metadata while moving the old value to
 * the backup key, then deletes package directories that neither generation names. save re-records
 * metadata after a checksum check, and load reads one generation back. Outcomes go to the optional
 * LogSink as numeric codes, and the static LOCK serializes save and install across every instance
 * in the process.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.Set;

public final class ModuleCache {

  public final LogSink logger;
  public final Context context;
  public final String dirName;
  public final SharedPreferences prefs;

  public static final Object LOCK = new Object();

  /**
   * Chooses whether load parses with the default extension registry or an empty one.
   */
  public boolean isLite = false;

  public ModuleCache(Context ctx, int bootstrapId, LogSink logger, boolean useExtension) {
    this.context = ctx;
    // Directory and key names use bootstrapId minus one, so bootstrapId 3 stores under "2".
    this.dirName = Integer.toString(bootstrapId - 1);
    this.prefs = ctx.getSharedPreferences("", Context.MODE_PRIVATE);
    this.logger = logger;
    this.isLite = useExtension;
  }

  /**
   * Copies package name, module name, version, flags and hash from the settings' config into a
   * fresh ModuleProto and encodes its serialized bytes with ThreadUtils.encode; load passes the
   * stored string to ThreadUtils.decode with the same flag.
   */
  public static String encodeMetadata(ProtoSettings metadata) {
    ModuleBuilder
        builder =
        (ModuleBuilder)
            ModuleProto.DEFAULT_INSTANCE.newBuilderInstance();
    String packageName = metadata.getConfig2().packageName;
    // A builder that has already produced a message copies its state before mutating, so the built
    // message stays unchanged.
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    ModuleProto.setPackageName(builder.message, packageName);
    String moduleName = metadata.getConfig2().moduleName;

    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    ModuleProto.setName(builder.message, moduleName);

    builder.setVersion(metadata.getConfig2().version);

    builder.setFlags(metadata.getConfig2().flags);

    builder.setHash(metadata.getConfig2().hash);

    String encodedState = ThreadUtils.encode(builder.build().toByteString().toByteArray(), true);
    return encodedState;
  }

  /**
   * The logger is optional, and without one events are dropped. Callers pass a start time from
   * System.currentTimeMillis as the second argument.
   */
  public final void logEvent(int code, long duration) {
    if (logger != null) {
      logger.record(code, duration);
    }
  }

  public final boolean save(ProtoSettings metadata) {
    long start = System.currentTimeMillis();
    synchronized (LOCK) {

      File modDir = getModuleDir(metadata.getConfig2().packageName);
      File resFile = new File(modDir, "");

      // A checksum mismatch against the listTail bytes returns false without touching preferences.
      if (!ThreadUtils.verifyChecksum(resFile, metadata.listTail.toByteArray())) {
        logEvent(4020, start);
        return false;
      }

      String encoded = encodeMetadata(metadata);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(getKey(), encoded);
      boolean result = editor.commit();
      if (result) {
        logEvent(5015, start);
      } else {
        logEvent(4021, start);
      }

      return result;
    }
  }

  public final boolean install(ProtoSettings
      destination, SourceHolder verifier) {
    long start = System.currentTimeMillis();
    synchronized (LOCK) {

      ModuleProto gen = load(1);

      String packageName = destination.getConfig2().packageName;
      // Installing the package that generation 1 already names is refused with code 4014.
      if (gen != null && gen.packageName.equals(packageName)) {
        logEvent(4014, start);
        return false;
      }

      long dirStart = System.currentTimeMillis();
      File modDir = getModuleDir(packageName);

      // An existing directory is not an error: its directory and file flags are logged for
      // diagnosis and installation continues into it.
      if (modDir.exists()) {
        String valueOf = String.valueOf("");
        String valueOf2 = String.valueOf(modDir.isDirectory() ? "1" : "0");
        String valueOf3 = String.valueOf("");
        String valueOf4 = String.valueOf(modDir.isFile() ? "1" : "0");
        int length = valueOf.length();
        int length2 = String.valueOf(valueOf2).length();
        StringBuilder sb = new StringBuilder(length + 5 + length2 + String
            .valueOf(valueOf3).length() + String.valueOf(valueOf4).length());
        sb.append(valueOf);
        sb.append(valueOf2);
        sb.append(valueOf3);
        sb.append(valueOf4);
        String strDump = sb.toString();

        if (logger != null) {
          logger.logWithMessage(4023, dirStart, strDump);
        }
        logEvent(4015, dirStart);
      } else if (!modDir.mkdirs()) {
        String valueOf5 = String.valueOf(modDir.canWrite() ? "1" : "0");

        String valueOf6 = valueOf5.length()  !=  0 ? "".concat(valueOf5) : new String("");

        if (logger != null) {
          logger.logWithMessage(4024, dirStart, valueOf6);
        }
        logEvent(4015, dirStart);

        return false;
      }

      File dest = getModuleDir(packageName);
      File modZip = new File(dest, "pcam.jar");
      File file = new File(dest, "");

      // The jar is checked against the list bytes and the second file against listTail, each
      // failure with its own code.
      if (!ThreadUtils.verifyChecksum(modZip, destination.list.toByteArray())) {
        logEvent(4016, start);
        return false;
      }

      if (!ThreadUtils.verifyChecksum(file, destination.listTail.toByteArray())) {
        logEvent(4017, start);
        return false;
      }

      if (verifier != null) {
        boolean verified = false;
        try {
          // A GeneralSecurityException counts as a failed verification; either way the package
          // directory is deleted before returning false.
          verified = verifier.source.verify(modZip);
        } catch (GeneralSecurityException e) {
          verified = false;
        }
        if (!verified) {
          logEvent(4018, start);
          ThreadUtils.deleteDirectory(dest);
          return false;
        }
      }

      String encodedMetadata = encodeMetadata(destination);
      long commitStart = System.currentTimeMillis();
      // The current value is read before the edit so the same commit can move it to the backup
      // key. On a first install there is none, and the backup key is left as it was.
      String encodedI = prefs.getString(getKey(), null);

      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(getKey(), encodedMetadata);
      if (encodedI != null) {
        editor.putString(getBackupKey(), encodedI);
      }
      boolean result = editor.commit();

      if (!result) {
        logEvent(4019, commitStart);
        return false;
      }

      // After the commit, generations 1 and 2 are reloaded and only their package directories are
      // kept; every other entry under this bootstrap's directory is deleted.
      Set<String> keepNames = new HashSet<>();
      ModuleProto firstGen = load(1);

      if (firstGen != null) {
        keepNames.add(firstGen.packageName);
      }

      ModuleProto secondGen = load(2);

      if (secondGen != null) {
        keepNames.add(secondGen.packageName);
      }

      File[] existing = (new File(context
          .getDir("pccache", Context.MODE_PRIVATE), dirName)).listFiles();
      for (File entry : existing) {

        if (!keepNames.contains(entry.getName())) {

          ThreadUtils.deleteDirectory(entry);
        }
      }

      logEvent(5014, start);
      return true;
    }
  }

  public final ModuleProto load(int generationNo) {
    String key;
    String encoded;
    SharedPreferences source = prefs;
    if (generationNo == 1) {
      key = getKey();
    } else {
      key = getBackupKey();
    }
    // Generation 1 reads the current key and any other number reads the backup key; a missing
    // value returns null.
    encoded = source.getString(key, null);
    if (encoded == null) {
      return null;
    }

    long start = System.currentTimeMillis();
    try {
      byte[] bytes = ThreadUtils.decode(encoded, true);

      ByteString data = ByteString.copyFrom(bytes);

      ExtensionSource registry = null;
      if (isLite) {
        registry = ExtensionSource.defaultRegistry();
      } else {
        registry = ExtensionSource.emptyRegistry();
      }

      // Every parse failure ends in null: proto errors silently, a NullPointerException after code
      // 2029, and other runtime errors after code 2032.
      return (ModuleProto) GeneratedMessage.parseFrom(ModuleProto.DEFAULT_INSTANCE, data, registry);
    } catch (ProtoException e) {
      return null;
    } catch (NullPointerException e2) {
      logEvent(2029, start);
    } catch (RuntimeException e3) {
      logEvent(2032, start);

      return null;
    }

    return null;
  }

  /**
   * Paths take the form pccache/dirName/packageName in the app's private storage, matching the
   * directory that install cleans up.
   */
  public final File getModuleDir(String packageName) {
    File bootstrapRootDir = context.getDir("pccache", Context.MODE_PRIVATE);
    File bootstrapDir = new File(bootstrapRootDir, dirName);
    return new File(bootstrapDir, packageName);
  }

  public final String getBackupKey() {
    String valueOf = String.valueOf(dirName);
    return valueOf.length() != 0 ? "".concat(valueOf) : new String("");
  }

  public final String getKey() {
    String valueOf = String.valueOf(dirName);
    return valueOf.length() != 0 ? "".concat(valueOf) : new String("");
  }
}
