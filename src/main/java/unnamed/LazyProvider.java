/*
 * Computes a value chosen by variant. Variant 0 resolves the source against Locator.DEFAULT using
 * ValueCheckDispatcher.Rule2. Any other variant turns the content of the source's collectionSource
 * into a Collection and null-checks it before returning it.
 */
package unnamed;

import java.util.Collection;

public final class LazyProvider extends LazyBase implements Callback0 {
   public final int variant;
   public final SourceHolder source;

   public LazyProvider(SourceHolder source, int variant) {
      super(0);
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object compute() {
      switch (this.variant) {
         case 0:
            Locator locator = Locator.DEFAULT;
            RegistryHolder.INSTANCE.getClass();
            return this.source.resolve(locator, ValueCheckDispatcher.Rule2);
         default:
            ValueSource valueSource = this.source.valueSource;
            CollectionSource collectionSource = this.source.collectionSource;
            // Both sources are null-checked, although only collectionSource is read afterwards.
            valueSource.getClass();
            collectionSource.getClass();
            Collection collection = ((Descriptor)(Wrapper)collectionSource.get()).toCollection();
            collection.getClass();
            return collection;
      }
   }
}
