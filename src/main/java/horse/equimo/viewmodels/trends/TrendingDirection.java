/*
 * Direction of a trend, with none meaning neither rising nor falling.
 */
package horse.equimo.viewmodels.trends;

public enum TrendingDirection {
    none,
    up,
    down
}
