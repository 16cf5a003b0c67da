/*
 * Builds a PagedSource from the given config and callback, registers it with the registry before
 * returning that same instance, and gives it a size estimator that counts items through
 * SizedCollection.size().
 */
package unnamed;

public abstract class PagedDataFactory {
    public static PagedDataSource create(PagerConfig pagerConfig, ConsumerRegistry registry, PagingSourceHost.Callback2 callback) {
        SizeEstimator estimator = new SizeEstimator() {
            @Override
            public int estimateSize(Object items) {
                return sizeOf((SizedCollection) items);
            }

            public int sizeOf(SizedCollection items) {
                return items.size();
            }
        };
        PagedSource eagerSource = new PagedSource(estimator, callback, pagerConfig, null, false, false);
        registry.register(eagerSource);
        return eagerSource;
    }
}
