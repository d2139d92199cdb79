/*
 * Keeps the signed-in user, refresh token and app preferences in one private SharedPreferences
 * file and exposes the user, login state and environment as observable fields for data binding.
 * The singleton is built eagerly, and its constructor loads the token, user and environment from
 * preferences, so the observables hold stored values from first access. Setters write through with
 * apply(), which saves asynchronously; getters read preferences on each call, except the refresh
 * token and user, which are also held in fields.
 */
package horse.equimo.managers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import horse.equimo.EquimoApplication;

import io.swagger.client.model.User;

import java.lang.reflect.Type;

public class UserDataManager {

    private static final UserDataManager instance = new UserDataManager();

    private static final String SHARED_PREFS_KEY = "equimo.horse.shared.preferences";
    private static final String USER_KEY = "user";
    private static final String USER_REFRESH_TOKEN_KEY = "refresh_token";
    private static final String UNIT_SYSTEM_KEY = "unit_system_key";
    private static final String PRECISE_DISTANCE_KEY = "precise_distance_key";
    private static final String STANDARD_SPEED_UNIT_KEY = "standard_speed_unit_key";
    private static final String RATING_COUNT_KEY = "rating_count";
    private static final String RATING_LAST_BUILD_KEY = "rating_last_build";
    private static final String RATING_NEVER_ASK_KEY = "rating_new_ask_key";
    private static final String LAST_USED_HORSE_KEY = "last_used_horse";
    private static final String ENVIRONMENT_KEY = "environment_key";

    public final ObservableField<User> equimoUser = new ObservableField<>();

    public final ObservableField<Boolean> isLogged = new ObservableField<>();
    public final ObservableField<Boolean> isProductionEnvironment = new ObservableField<>();

    /**
     * Field initializers run before the constructor body, so both are ready when initDataFromPrefs
     * reads them; EquimoApplication.getContext() must return a context by the first use of this
     * class.
     */
    private Context context = EquimoApplication.getContext();
    private SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    private String refreshToken;

    public static UserDataManager getInstance() {
        return instance;
    }

    private UserDataManager() {
        initDataFromPrefs();
    }

    private void initDataFromPrefs() {
        updateRefreshToken(sharedPreferences.getString(USER_REFRESH_TOKEN_KEY, null));
        updateEquimoUser(loadUser());
        isProductionEnvironment.set(useProduction());
    }

    /**
     * A stored 0 means nothing is set yet: the locale is checked through
     * UnitFormatManager.detectMetricSystem and the result saved, so detection runs only until a
     * value is stored. Any stored value other than 1 reads as IMPERIAL.
     */
    public UnitSystem getUnitSystem() {
        int rawValue = sharedPreferences.getInt(UNIT_SYSTEM_KEY, 0);

        if(rawValue == 0) {
            UnitSystem system = UnitFormatManager.getInstance().detectMetricSystem() ? UnitSystem.METRIC : UnitSystem.IMPERIAL;
            setUnitSystem(system);
            return system;
        }

        return rawValue == 1 ? UnitSystem.METRIC : UnitSystem.IMPERIAL;
    }

    public void setUnitSystem(UnitSystem unitSystem) {
        sharedPreferences.edit().putInt(UNIT_SYSTEM_KEY, unitSystem.getRawValue()).apply();
    }

    public boolean isPreciseDistance() {
        return sharedPreferences.getBoolean(PRECISE_DISTANCE_KEY, false);
    }

    public void setPreciseDistance(boolean preciseDistance) {
        sharedPreferences.edit().putBoolean(PRECISE_DISTANCE_KEY, preciseDistance).apply();
    }

    public boolean isStandardSpeedUnit() {
        return sharedPreferences.getBoolean(STANDARD_SPEED_UNIT_KEY, false);
    }

    public void setStandardSpeedUnit(boolean standardSpeedUnit) {
        sharedPreferences.edit().putBoolean(STANDARD_SPEED_UNIT_KEY, standardSpeedUnit).apply();
    }

    /**
     * Caches and saves the user as Gson JSON. Null signs out: the saved user is removed and the
     * cached horse list deleted. isLogged is set only when its value changes, so observers are not
     * woken by repeated calls; on the first call it is still null and so gets set.
     */
    public void updateEquimoUser(User user) {
        this.equimoUser.set(user);

        if(user != null) {
            String json = new Gson().toJson(user);
            sharedPreferences.edit().putString(USER_KEY, json).apply();
        } else {
            sharedPreferences.edit().remove(USER_KEY).apply();
            DataCacheManager.getInstance().delete("CACHED_HORSES_V2");
        }

        Boolean isNowLogged = user != null;

        if (this.isLogged.get() != isNowLogged) {
            this.isLogged.set(isNowLogged);
        }
    }

    /**
     * Null when no user is saved; the TypeToken gives Gson the target type.
     */
    private User loadUser() {
        String json = sharedPreferences.getString(USER_KEY, null);

        if (json == null) {
            return null;
        }

        Type userType = new TypeToken<User>() {}.getType();

        return new Gson().fromJson(json, userType);
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * A null token is also written, and putString with null removes the key.
     */
    public void updateRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        sharedPreferences.edit().putString(USER_REFRESH_TOKEN_KEY, refreshToken).apply();
    }

    public String getEmail() {
        return equimoUser.get() == null ? null : equimoUser.get().getEmail();
    }

    /**
     * Returns the user's last name, or null when no user is set.
     */
    public String getDisplayName() {
        return equimoUser.get() == null ? null : equimoUser.get().getLastName();
    }

    /**
     * First avatar path, or null when there is no user, no list or an empty list.
     */
    public String getAvatar() {
        return equimoUser.get() == null || equimoUser.get().getAvatarPath() == null ||
                equimoUser.get().getAvatarPath().size() <= 0 ? null : equimoUser.get().getAvatarPath().get(0);
    }


    /**
     * Each value is saved with its own apply(), so the three writes are separate edits.
     */
    public void storeAppRatingInfo(AppRatingInfo info) {
        sharedPreferences.edit().putBoolean(RATING_NEVER_ASK_KEY, info.isUserDeclined()).apply();
        sharedPreferences.edit().putInt(RATING_LAST_BUILD_KEY, info.getLastBuildNumber()).apply();
        sharedPreferences.edit().putInt(RATING_COUNT_KEY, info.getCount()).apply();
    }

    /**
     * Missing keys read as false, 0 and 0.
     */
    public AppRatingInfo getAppRatingInfo() {
        return new AppRatingInfo(
                sharedPreferences.getBoolean(RATING_NEVER_ASK_KEY, false),
                sharedPreferences.getInt(RATING_LAST_BUILD_KEY, 0),
                sharedPreferences.getInt(RATING_COUNT_KEY, 0));
    }

    /**
     * Production is the default when no choice was saved.
     */
    public boolean useProduction() {
        return sharedPreferences.getBoolean(ENVIRONMENT_KEY, true);
    }

    public void storeEnvironment(boolean production) {
        this.isProductionEnvironment.set(production);
        sharedPreferences.edit().putBoolean(ENVIRONMENT_KEY, production).apply();
    }

    public void storeLastUsedHorseId(int id) {
        sharedPreferences.edit().putInt(LAST_USED_HORSE_KEY, id).apply();
    }

    public int getLastUsedHorseId() {
        return sharedPreferences.getInt(LAST_USED_HORSE_KEY, 0);
    }

    /**
     * Removes every key in this file, including user, token and unit system; the cached fields and
     * observables keep their values until updated, and the next getUnitSystem detects the system
     * again.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

}
