package horse.equimo.extensions.api;

import io.swagger.client.model.Blog;

import java.util.List;
import java.util.stream.Collectors;

import org.threeten.bp.OffsetDateTime;

public class BlogListResponseExtension {
    // Sorts by creation time, newest first; a missing time counts as now.
    public static List<Blog> sortByName(List<Blog> blogs) {
        // Returns a new list and leaves the input order unchanged.
        final OffsetDateTime now = OffsetDateTime.now();
        return blogs.
                stream()
                .sorted((a, b) -> {
                    // now is read once before sorting, so a missing time ranks with or ahead of
                    // every past time.
                    OffsetDateTime aCtime = a.getCtime() != null ? a.getCtime() : now;
                    OffsetDateTime bCtime = b.getCtime() != null ? b.getCtime() : now;

                    return bCtime.compareTo(aCtime);
                })
                .collect(Collectors.toList());
    }
}
