package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef under the name R8 gave it: a value a lambda can reassign (n = element). */
public final class e94 {
    public Object n;
}
