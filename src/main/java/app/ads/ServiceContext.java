package app.ads;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * What the signal probes run with: the app context, the executor their work goes to, the clearcut
 * reporter their timings go to (once one is set), and the methods they call, looked up by name.
 */
public final class ServiceContext {
  public final Context context;
  public final ExecutorService executor;
  public volatile ClearcutReporter reporter;
  // Methods found so far, keyed by "class#method".
  public final Map<String, Method> methods = new ConcurrentHashMap<>();

  public ServiceContext(Context context, ExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /**
   * The first method named methodName declared by the class named className, made accessible; null
   * when the class or the method cannot be found.
   */
  public Method findMethod(String className, String methodName) {
    if (className == null || methodName == null) {
      return null;
    }
    String key = className + "#" + methodName;
    Method found = methods.get(key);
    if (found != null) {
      return found;
    }
    try {
      Class<?> cls = Class.forName(className, true, context.getClassLoader());
      for (Method method : cls.getDeclaredMethods()) {
        if (method.getName().equals(methodName)) {
          method.setAccessible(true);
          methods.put(key, method);
          return method;
        }
      }
    } catch (ClassNotFoundException | LinkageError | SecurityException e) {
      // Not found: the probe is skipped.
    }
    return null;
  }
}
