package unnamed;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name R8 gave it: the base of the decompiled Koin lambdas. */
public abstract class je2 extends Lambda {

    public je2(int arity) {
        super(arity);
    }
}
