/*
 * Maps each property name to a fixed integer id, numbered without gaps from zero in the character
 * order of the names, so inserting a name would renumber every name after it.
 */
package horse.equimo;

public class BR {
  /**
   * An underscore sorts before lowercase letters, which puts this name first with id zero.
   */
  public static final int _all = 0;

  public static final int activityModel = 1;

  public static final int blog = 2;

  public static final int blogViewModel = 3;

  public static final int colorItem = 4;

  public static final int colorPickerViewModel = 5;

  public static final int commentItem = 6;

  public static final int config = 7;

  public static final int dashboardViewModel = 8;

  public static final int emptyState = 9;

  public static final int event = 10;

  public static final int eventListViewModel = 11;

  public static final int filterItem = 12;

  public static final int filterViewModel = 13;

  public static final int header = 14;

  /**
   * Uppercase sorts before lowercase, so this name comes before heartrateZoneItem; the two differ
   * only by case and get separate ids.
   */
  public static final int heartRateZonesViewModel = 15;

  public static final int heartrateZoneItem = 16;

  public static final int hint = 17;

  public static final int horse = 18;

  public static final int horseListViewModel = 19;

  public static final int horseSharingItem = 20;

  public static final int input = 21;

  public static final int isEnabled = 22;

  public static final int isFirstResponder = 23;

  public static final int model = 24;

  public static final int monitor = 25;

  public static final int monitorListViewModel = 26;

  public static final int notification = 27;

  public static final int notificationListViewModel = 28;

  public static final int onAvatarClickListener = 29;

  public static final int photoItem = 30;

  public static final int ratioEnabled = 31;

  public static final int settingsItemModel = 32;

  public static final int tagColor = 33;

  public static final int text = 34;

  public static final int tipofday = 35;

  public static final int training = 36;

  public static final int trainingIntensityOverviewItem = 37;

  public static final int trainingListViewModel = 38;

  public static final int trainingOverviewItem = 39;

  public static final int trainingSummaryItem = 40;

  public static final int trendTypeItem = 41;

  public static final int trendsViewModel = 42;

  public static final int userSharingItem = 43;

  public static final int validator = 44;

  public static final int viewModel = 45;

  /**
   * Ids run from zero to 46, forty-seven names in all; as static final ints they are copied into
   * callers at compile time, so changed numbers need those callers rebuilt.
   */
  public static final int viewModelBase = 46;
}
