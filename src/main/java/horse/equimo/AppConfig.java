/*
 * Holds fixed service endpoints and a fixed list of account emails, and exposes three flags that
 * each check whether the current user's email, read from the UserDataManager singleton on every
 * call, is in that list.
 */
package horse.equimo;

import horse.equimo.managers.UserDataManager;

import java.util.Arrays;
import java.util.List;

public class AppConfig {
    public static final String API_URL_PROD = "https://api2.service.example";
    public static final String API_URL_DEV = "https://dev.api.service.example";
    public static final String BACKEND_URL = "https://app.service.example";
    private static List<String> adminUsers = Arrays.asList("admin1@mail.example", "admin2@mail.example", "admin3@mail.example", "admin4@mail.example", "admin5@mail.example");

    /**
     * Matching is exact and case-sensitive, and a null email matches no entry.
     */
    public static boolean isTestAccount() {
        return adminUsers.stream().anyMatch(s -> s.equals(UserDataManager.getInstance().getEmail()));
    }

    public static boolean showTempo() {
        return adminUsers.stream().anyMatch(s -> s.equals(UserDataManager.getInstance().getEmail()));
    }

    public static boolean showTLVExport() {
        return adminUsers.stream().anyMatch(s -> s.equals(UserDataManager.getInstance().getEmail()));
    }


}
