package unnamed;

/** kotlin.jvm.internal.Ref.IntRef under the name R8 gave it: an int a lambda can reassign (n = element). */
public final class c94 {
    public int n;
}
