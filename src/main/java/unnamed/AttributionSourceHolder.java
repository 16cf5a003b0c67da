/*
 * Holds one AttributionSource in a final field and returns it unchanged.
 */
package unnamed;

import android.content.AttributionSource;

public final class AttributionSourceHolder {
  public final AttributionSource source;

  public AttributionSourceHolder(AttributionSource source) {
    this.source = source;
  }

  public AttributionSource getAttributionSource() {
    return source;
  }
}
