package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on an element of the [upstream] flow only when the key made by [keySelector]
 * is not equivalent, by [areEquivalent], to the key of the last element passed on.
 */
internal class DistinctUntilChangedFlow<out T>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
    private val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Cancelled marks "no key yet", so the first element is always emitted, even when its key
        // is null.
        var previousKey: Any? = Cancelled
        upstream.collect { value ->
            val key = keySelector(value)
            if (previousKey === Cancelled || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
