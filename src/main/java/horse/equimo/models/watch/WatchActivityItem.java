/*
 * Immutable entry of the tempo graph: a colour string, left and right integer values and a tempo
 * number. All are set once in the constructor and exposed by getters.
 */
package horse.equimo.models.watch;

public class WatchActivityItem {
    private String color;
    private int leftValue;
    private int rightValue;
    private int tempo;

    public WatchActivityItem(String color, int leftValue, int rightValue, int tempo) {
        this.color = color;

        this.leftValue = leftValue;
        this.rightValue = rightValue;

        this.tempo = tempo;
    }

    public String getColor() {
        return color;
    }

    public int getLeftValue() {
        return leftValue;
    }

    public int getRightValue() {
        return rightValue;
    }

    public int getTempo() {
        return tempo;
    }
}
