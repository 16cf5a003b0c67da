package unnamed;

import org.koin.core.qualifier.Qualifier;

/** org.koin.core.qualifier.Qualifier under the name R8 gave it; the callers only pass null. */
public interface k34 extends Qualifier {
}
