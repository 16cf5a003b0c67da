/*
 * A string-keyed store whose puts carry a time and metadata.
 */
package unnamed;

public interface KeyValueStore {

  boolean isReady();

  boolean contains(String key);

  void put(String key, String value, long now, Metadata metadata);

  StoreValue get(String key);
}
