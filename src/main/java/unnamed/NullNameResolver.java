/*
 * Resolves every namespace and local name pair to null.
 */
package unnamed;

public final class NullNameResolver implements NameResolver {

	@Override
	public final String resolve(final String namespace, final String localName) {
		return null;
	}

}
