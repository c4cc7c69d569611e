/*
 * Filter that ignores its input value and returns an already-completed Deferred holding
 * ViewAdFactory.bind applied to the loader's context, the stored view and the stored
 * CacheProvider.
 */
package app.ads;

import android.view.View;

import app.util.ThreadUtils;

public final class ViewBindingFunction implements Filter {
   public final View view;
   public final CacheProvider input;
   public final InterscrollerAdLoader context;

   public ViewBindingFunction(InterscrollerAdLoader context, View view, CacheProvider input) {
      this.context = context;
      this.view = view;
      this.input = input;
   }

   @Override public final Deferred apply(Object value) {
      InterscrollerAdLoader loader = this.context;
      View view = this.view;
      CacheProvider input = this.input;
      // The bind call runs synchronously inside apply, before the future is created.
      return ThreadUtils.immediateFuture(ViewAdFactory.bind(loader.context, view, input));
   }
}
