/*
 * Marker interface that joins the DataSource and Closeable types and adds no members.
 */
package unnamed;

public interface CombinedSource extends DataSource, Closeable {

}
