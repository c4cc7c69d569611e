/*
 * Resolves a reflective method for a MethodInvoker: it loads a class through the owner's class
 * loader, looks up a public method on it and stores that method in task.method.
 */
package app.ads;

import java.io.UnsupportedEncodingException;

public final class ClassLoaderTask implements Runnable
{
   public final MethodInvoker task;

   public ClassLoaderTask(MethodInvoker reflect)
   {
      task = reflect;
   }

   @Override
   public final void run()
   {
      final MethodInvoker task = this.task;
      try
      {
         Class<?> clazz = task.owner.classLoader.loadClass(
               task.invokeBytes(task.owner.bytes, task.methodName));
         if (clazz != null)
         {
            task.method =
               clazz.getMethod(task.invokeBytes(task.owner.bytes, task.className),
                     task.parameterTypes);
         }
      } catch (DecodingException | UnsupportedEncodingException | ClassNotFoundException |
            NoSuchMethodException | NullPointerException ignored)
      {
         // Do nothing, the latch is released below.
      } finally
      {
         // Runs in finally so that threads waiting on the latch are released even when loading
         // fails; a failed run leaves method unassigned.
         task.initLatch.countDown();
      }
   }
}
