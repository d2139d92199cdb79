/*
 * Declares an empty public class holding no fields or methods.
 */
package horse.equimo;

public class DataBindingTriggerClass {
}
