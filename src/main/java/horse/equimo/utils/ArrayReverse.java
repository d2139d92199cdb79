package horse.equimo.utils;

public class ArrayReverse {
    private static void swap(byte[] data, int left, int right) {
        // Swap the values at the left and right indices
        byte temp = data[left];
        data[left] = data[right];
        data[right] = temp;
    }

    /**
     * Reverses in place. Empty and one-element arrays stay unchanged, and the middle element of an
     * odd length never moves.
     */
    public static void reverse(byte[] data) {
        for (int left = 0, right = data.length - 1; left < right; left++, right--) {
            swap(data, left, right);
        }
    }
}
