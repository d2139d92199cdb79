package horse.equimo.extensions.api;

import io.swagger.client.model.User;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class UserExtension {
    /**
     * First and last name joined by a space, leaving out a missing part. A null user gives null.
     */
    public static String getFullName(User self) {
        if (self == null) {
            return null;
        }

        return Stream.of(self.getFirstName(), self.getLastName())
                .filter(Objects::nonNull)
                .collect(Collectors.joining(" "));
    }
}
