package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Collects providers of single values and providers of collections for a {@link SetFactory}.
 *
 *
 * @param <T> the type of the provided values.
 */
public final class ListBuilder<T>
{
   public final List<Provider2<T>> sources;
   public final List<Provider2<Collection<T>>> collectionSources;

   public ListBuilder(int instances, int collections)
   {
      this.sources = 0 == instances
         ? Collections.emptyList() : new ArrayList(instances);
      this.collectionSources = 0 == collections
         ? Collections.emptyList() : new ArrayList(collections);
   }

   public final ListBuilder<T> addCollection(Provider2<? extends Collection<? extends T>> provider)
   {
      this.collectionSources.add((Provider2<Collection<T>>)provider);
      return this;
   }

   public final SetFactory<T> build()
   {
      return new SetFactory<>(this.sources, this.collectionSources);
   }

   public final ListBuilder<T> addSource(Provider2<? extends T> provider) // instance sources
   {
      this.sources.add((Provider2)provider);
      return this;
   }
}
