package horse.equimo.models;

/**
 * Page window for list requests: a fixed page size and the offset of the next page.
 */
public class PagingModel {
    private static final int PAGE_SIZE = 20;

    private int offset = 0;

    public int getLimit() {
        return PAGE_SIZE;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Back to the first page.
     */
    public void reset() {
        offset = 0;
    }

    /**
     * The next page starts after the items already loaded.
     */
    public void updateWithCurrentCount(int currentCount) {
        offset = currentCount;
    }
}
