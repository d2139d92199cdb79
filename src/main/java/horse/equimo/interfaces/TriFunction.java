package horse.equimo.interfaces;

/**
 * Function of three arguments.
 */
@FunctionalInterface
public interface TriFunction<A, B, C, R> {
    R apply(A a, B b, C c);
}
