/*
 * Comparator base with fluent builders. from wraps any plain comparator, natural returns a shared
 * instance, and onResultOf orders values by a function's result using this comparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class FluentComparator implements Comparator {
  /**
   * Returns the given comparator itself if it already is a {@code FluentComparator}, otherwise
   * wraps it.
   */
  public static FluentComparator from(Comparator comparator) {
    if (comparator instanceof FluentComparator) {
      return (FluentComparator) comparator;
    }
    return new WrappedComparator(comparator);
  }

  public static FluentComparator natural() {
    return NaturalComparator.INSTANCE;
  }

  /**
   * This comparator and the iterable are handed to OrderedIterable.create.
   */
  public OrderedIterable sortedCopy(Iterable iterable) {
    return OrderedIterable.create(this, iterable);
  }

  @Override
  public abstract int compare(Object left, Object right);

  public FluentComparator byIdentity() {
    // Equivalent to onResultOf with the identity function.
    return onResultOf(FunctionUtils.identity());
  }

  public FluentComparator onResultOf(ValueFunction function) {
    return new ByFunctionComparator(function, this);
  }
}
