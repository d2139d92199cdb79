/*
 * Resolves Android layout resource ids and root-view tag strings to the concrete binding class for
 * each of the app's layouts, and turns binding-variable ids into their names. A binding request
 * starts with a resource id. INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense local id from 1 to
 * 72. A switch on that local id then checks the root view's tag before constructing the matching
 * binding. getLayoutId runs the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies hands back
 * four library mappers. All state lives in static tables that are filled once during class
 * initialization and only read afterwards.
 */
package horse.equimo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import horse.equimo.databinding.CellBleMonitorBindingImpl;
import horse.equimo.databinding.CellBlogBindingImpl;
import horse.equimo.databinding.CellBlogDashboardBindingImpl;
import horse.equimo.databinding.CellClickableInfoHeaderBindingImpl;
import horse.equimo.databinding.CellCommentBindingImpl;
import horse.equimo.databinding.CellEventBindingImpl;
import horse.equimo.databinding.CellEventGroupSectionHeaderBindingImpl;
import horse.equimo.databinding.CellGroupSectionHeaderBindingImpl;
import horse.equimo.databinding.CellHeartrateZoneBindingImpl;
import horse.equimo.databinding.CellHorseBindingImpl;
import horse.equimo.databinding.CellHorseColorBindingImpl;
import horse.equimo.databinding.CellHorseFilterBindingImpl;
import horse.equimo.databinding.CellMyteamBindingImpl;
import horse.equimo.databinding.CellNotificationBindingImpl;
import horse.equimo.databinding.CellPhotoItemBindingImpl;
import horse.equimo.databinding.CellSettingsAvatarBindingImpl;
import horse.equimo.databinding.CellSettingsBoolBindingImpl;
import horse.equimo.databinding.CellSettingsButtonBindingImpl;
import horse.equimo.databinding.CellSettingsDatepickerBindingImpl;
import horse.equimo.databinding.CellSettingsEdittextBindingImpl;
import horse.equimo.databinding.CellSettingsFooterBindingImpl;
import horse.equimo.databinding.CellSettingsHeaderBindingImpl;
import horse.equimo.databinding.CellSettingsHorseCaloriesBindingImpl;
import horse.equimo.databinding.CellSettingsLongEdittextBindingImpl;
import horse.equimo.databinding.CellSettingsPickerBindingImpl;
import horse.equimo.databinding.CellSettingsSummaryHorseActivityBindingImpl;
import horse.equimo.databinding.CellSettingsSummaryUserActivityBindingImpl;
import horse.equimo.databinding.CellSettingsTextBindingImpl;
import horse.equimo.databinding.CellSettingsTrainingdataBindingImpl;
import horse.equimo.databinding.CellSpeedItemBindingImpl;
import horse.equimo.databinding.CellSumaryTrainingBindingImpl;
import horse.equimo.databinding.CellTipofdayBindingImpl;
import horse.equimo.databinding.CellTrainingBindingImpl;
import horse.equimo.databinding.CellTrainingdataItemBindingImpl;
import horse.equimo.databinding.CellTrainingdataItemIntensityBindingImpl;
import horse.equimo.databinding.CellTrendtypeBindingImpl;
import horse.equimo.databinding.CellUserSharingBindingImpl;
import horse.equimo.databinding.LayoutActivityModelInfoBindingImpl;
import horse.equimo.databinding.LayoutAvatarTagColorBindingImpl;
import horse.equimo.databinding.LayoutChartHrLegendBindingImpl;
import horse.equimo.databinding.LayoutChartNotrackerOverlayBindingImpl;
import horse.equimo.databinding.LayoutChartTempoLegendBindingImpl;
import horse.equimo.databinding.LayoutEmptyStateBindingImpl;
import horse.equimo.databinding.LayoutErrorStateBindingImpl;
import horse.equimo.databinding.LayoutListSeparatorBindingImpl;
import horse.equimo.databinding.LayoutLoadingStateBindingImpl;
import horse.equimo.databinding.LayoutPasswordInputBindingImpl;
import horse.equimo.databinding.LayoutTextInputBindingImpl;
import horse.equimo.databinding.MvvmContentHostBindingImpl;
import horse.equimo.databinding.MvvmPageHostBindingImpl;
import horse.equimo.databinding.MvvmTabbedHostBindingImpl;
import horse.equimo.databinding.PageAppleSigninBindingImpl;
import horse.equimo.databinding.PageBaseListBindingImpl;
import horse.equimo.databinding.PageBaseSettingsBindingImpl;
import horse.equimo.databinding.PageBleUpdateFwBindingImpl;
import horse.equimo.databinding.PageCalendarBindingImpl;
import horse.equimo.databinding.PageChartHorseCaloriesBindingImpl;
import horse.equimo.databinding.PageChartLineBindingImpl;
import horse.equimo.databinding.PageDashboardBindingImpl;
import horse.equimo.databinding.PageHorseColorPickerBindingImpl;
import horse.equimo.databinding.PageHorsePhysicalInfoBindingImpl;
import horse.equimo.databinding.PageJumpDetailBindingImpl;
import horse.equimo.databinding.PageLoginBindingImpl;
import horse.equimo.databinding.PageMetronomeDetailBindingImpl;
import horse.equimo.databinding.PageNewCommentBindingImpl;
import horse.equimo.databinding.PageRecordingBindingImpl;
import horse.equimo.databinding.PageRegistrationBindingImpl;
import horse.equimo.databinding.PageStartTrainingBindingImpl;
import horse.equimo.databinding.PageTrainingDetailBindingImpl;
import horse.equimo.databinding.PageTrainingDetailMapBindingImpl;
import horse.equimo.databinding.PageTrainingTypePickerDialogBindingImpl;
import horse.equimo.databinding.PageTrendsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract, where each method answers one query from the
 * data binding runtime. No method keeps per-instance state; everything read comes from the static
 * tables. Any number of instances therefore give identical answers, and creating one is cheap once
 * the classes are initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value above 0 as a hit, so a constant of 0 would make its layout look
   * the same as an unregistered one.
   */
  private static final int LAYOUT_CELLBLEMONITOR = 1;

  /**
   * The constants run without gaps in alphabetical order of layout name. Each value must be
   * unique, because it is used both as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label.
   * Duplicate labels do not compile, and two resource ids sharing one value would build the same
   * binding.
   */
  private static final int LAYOUT_CELLBLOG = 2;

  private static final int LAYOUT_CELLBLOGDASHBOARD = 3;

  private static final int LAYOUT_CELLCLICKABLEINFOHEADER = 4;

  private static final int LAYOUT_CELLCOMMENT = 5;

  private static final int LAYOUT_CELLEVENT = 6;

  private static final int LAYOUT_CELLEVENTGROUPSECTIONHEADER = 7;

  private static final int LAYOUT_CELLGROUPSECTIONHEADER = 8;

  private static final int LAYOUT_CELLHEARTRATEZONE = 9;

  private static final int LAYOUT_CELLHORSE = 10;

  private static final int LAYOUT_CELLHORSECOLOR = 11;

  private static final int LAYOUT_CELLHORSEFILTER = 12;

  private static final int LAYOUT_CELLMYTEAM = 13;

  private static final int LAYOUT_CELLNOTIFICATION = 14;

  private static final int LAYOUT_CELLPHOTOITEM = 15;

  private static final int LAYOUT_CELLSETTINGSAVATAR = 16;

  private static final int LAYOUT_CELLSETTINGSBOOL = 17;

  private static final int LAYOUT_CELLSETTINGSBUTTON = 18;

  private static final int LAYOUT_CELLSETTINGSDATEPICKER = 19;

  private static final int LAYOUT_CELLSETTINGSEDITTEXT = 20;

  private static final int LAYOUT_CELLSETTINGSFOOTER = 21;

  private static final int LAYOUT_CELLSETTINGSHEADER = 22;

  private static final int LAYOUT_CELLSETTINGSHORSECALORIES = 23;

  private static final int LAYOUT_CELLSETTINGSLONGEDITTEXT = 24;

  private static final int LAYOUT_CELLSETTINGSPICKER = 25;

  private static final int LAYOUT_CELLSETTINGSSUMMARYHORSEACTIVITY = 26;

  private static final int LAYOUT_CELLSETTINGSSUMMARYUSERACTIVITY = 27;

  private static final int LAYOUT_CELLSETTINGSTEXT = 28;

  private static final int LAYOUT_CELLSETTINGSTRAININGDATA = 29;

  private static final int LAYOUT_CELLSPEEDITEM = 30;

  /**
   * The spelling "SUMARY" matches the layout name cell_sumary_training. The constant, the R.layout
   * field, the binding class and both tag literals carry this same spelling and have to change
   * together.
   */
  private static final int LAYOUT_CELLSUMARYTRAINING = 31;

  private static final int LAYOUT_CELLTIPOFDAY = 32;

  private static final int LAYOUT_CELLTRAINING = 33;

  private static final int LAYOUT_CELLTRAININGDATAITEM = 34;

  private static final int LAYOUT_CELLTRAININGDATAITEMINTENSITY = 35;

  private static final int LAYOUT_CELLTRENDTYPE = 36;

  private static final int LAYOUT_CELLUSERSHARING = 37;

  /**
   * From here the constants cover the layout_ resources, followed by mvvm_ at 49 to 51 and page_
   * from 52 on. This grouping comes only from the alphabetical order; the code handles every group
   * the same way.
   */
  private static final int LAYOUT_LAYOUTACTIVITYMODELINFO = 38;

  private static final int LAYOUT_LAYOUTAVATARTAGCOLOR = 39;

  private static final int LAYOUT_LAYOUTCHARTHRLEGEND = 40;

  private static final int LAYOUT_LAYOUTCHARTNOTRACKEROVERLAY = 41;

  private static final int LAYOUT_LAYOUTCHARTTEMPOLEGEND = 42;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 43;

  private static final int LAYOUT_LAYOUTERRORSTATE = 44;

  private static final int LAYOUT_LAYOUTLISTSEPARATOR = 45;

  private static final int LAYOUT_LAYOUTLOADINGSTATE = 46;

  private static final int LAYOUT_LAYOUTPASSWORDINPUT = 47;

  private static final int LAYOUT_LAYOUTTEXTINPUT = 48;

  private static final int LAYOUT_MVVMCONTENTHOST = 49;

  private static final int LAYOUT_MVVMPAGEHOST = 50;

  private static final int LAYOUT_MVVMTABBEDHOST = 51;

  /**
   * The page_ constants continue the same numbering from 52. Inserting a new layout alphabetically
   * before any of them means renumbering everything after it, along with the matching lookup
   * entries.
   */
  private static final int LAYOUT_PAGEAPPLESIGNIN = 52;

  private static final int LAYOUT_PAGEBASELIST = 53;

  private static final int LAYOUT_PAGEBASESETTINGS = 54;

  private static final int LAYOUT_PAGEBLEUPDATEFW = 55;

  private static final int LAYOUT_PAGECALENDAR = 56;

  private static final int LAYOUT_PAGECHARTHORSECALORIES = 57;

  private static final int LAYOUT_PAGECHARTLINE = 58;

  private static final int LAYOUT_PAGEDASHBOARD = 59;

  private static final int LAYOUT_PAGEHORSECOLORPICKER = 60;

  private static final int LAYOUT_PAGEHORSEPHYSICALINFO = 61;

  private static final int LAYOUT_PAGEJUMPDETAIL = 62;

  private static final int LAYOUT_PAGELOGIN = 63;

  private static final int LAYOUT_PAGEMETRONOMEDETAIL = 64;

  private static final int LAYOUT_PAGENEWCOMMENT = 65;

  private static final int LAYOUT_PAGERECORDING = 66;

  private static final int LAYOUT_PAGEREGISTRATION = 67;

  private static final int LAYOUT_PAGESTARTTRAINING = 68;

  private static final int LAYOUT_PAGETRAININGDETAIL = 69;

  private static final int LAYOUT_PAGETRAININGDETAILMAP = 70;

  private static final int LAYOUT_PAGETRAININGTYPEPICKERDIALOG = 71;

  /**
   * 72 is the highest local id and equals the number of layouts handled. The same number is the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_PAGETRENDS = 72;

  /**
   * Keys are R.layout resource ids, whose values are assigned by the Android build and are not
   * small or contiguous. Mapping them here lets the switch in getDataBinder branch on the compact
   * constants above. The capacity of 72 matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each put maps one resource id to its constant; for example, R.layout.cell_blog maps to 2. A
    // layout left out here is reported as unregistered, with a null result, even if it has a
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ble_monitor, LAYOUT_CELLBLEMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_blog, LAYOUT_CELLBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_blog_dashboard, LAYOUT_CELLBLOGDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_clickable_info_header, LAYOUT_CELLCLICKABLEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment, LAYOUT_CELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_event, LAYOUT_CELLEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_event_group_section_header, LAYOUT_CELLEVENTGROUPSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_group_section_header, LAYOUT_CELLGROUPSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_heartrate_zone, LAYOUT_CELLHEARTRATEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_horse, LAYOUT_CELLHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_horse_color, LAYOUT_CELLHORSECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_horse_filter, LAYOUT_CELLHORSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_myteam, LAYOUT_CELLMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_photo_item, LAYOUT_CELLPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_avatar, LAYOUT_CELLSETTINGSAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_bool, LAYOUT_CELLSETTINGSBOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_button, LAYOUT_CELLSETTINGSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_datepicker, LAYOUT_CELLSETTINGSDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_edittext, LAYOUT_CELLSETTINGSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_footer, LAYOUT_CELLSETTINGSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_header, LAYOUT_CELLSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_horse_calories, LAYOUT_CELLSETTINGSHORSECALORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_long_edittext, LAYOUT_CELLSETTINGSLONGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_picker, LAYOUT_CELLSETTINGSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_summary_horse_activity, LAYOUT_CELLSETTINGSSUMMARYHORSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_summary_user_activity, LAYOUT_CELLSETTINGSSUMMARYUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_text, LAYOUT_CELLSETTINGSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_trainingdata, LAYOUT_CELLSETTINGSTRAININGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_speed_item, LAYOUT_CELLSPEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sumary_training, LAYOUT_CELLSUMARYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tipofday, LAYOUT_CELLTIPOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_training, LAYOUT_CELLTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trainingdata_item, LAYOUT_CELLTRAININGDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trainingdata_item_intensity, LAYOUT_CELLTRAININGDATAITEMINTENSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trendtype, LAYOUT_CELLTRENDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_user_sharing, LAYOUT_CELLUSERSHARING);
    // The layout_ entries follow the same pattern. SparseIntArray keeps one value per key, so a
    // repeated resource id would silently replace the earlier mapping instead of adding a second
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_model_info, LAYOUT_LAYOUTACTIVITYMODELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar_tag_color, LAYOUT_LAYOUTAVATARTAGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chart_hr_legend, LAYOUT_LAYOUTCHARTHRLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chart_notracker_overlay, LAYOUT_LAYOUTCHARTNOTRACKEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chart_tempo_legend, LAYOUT_LAYOUTCHARTTEMPOLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_state, LAYOUT_LAYOUTERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_separator, LAYOUT_LAYOUTLISTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_state, LAYOUT_LAYOUTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_input, LAYOUT_LAYOUTPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_input, LAYOUT_LAYOUTTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_content_host, LAYOUT_MVVMCONTENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_page_host, LAYOUT_MVVMPAGEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_tabbed_host, LAYOUT_MVVMTABBEDHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_apple_signin, LAYOUT_PAGEAPPLESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_base_list, LAYOUT_PAGEBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_base_settings, LAYOUT_PAGEBASESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_ble_update_fw, LAYOUT_PAGEBLEUPDATEFW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_calendar, LAYOUT_PAGECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_chart_horse_calories, LAYOUT_PAGECHARTHORSECALORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_chart_line, LAYOUT_PAGECHARTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_dashboard, LAYOUT_PAGEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_horse_color_picker, LAYOUT_PAGEHORSECOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_horse_physical_info, LAYOUT_PAGEHORSEPHYSICALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_jump_detail, LAYOUT_PAGEJUMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login, LAYOUT_PAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_metronome_detail, LAYOUT_PAGEMETRONOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_new_comment, LAYOUT_PAGENEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recording, LAYOUT_PAGERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_registration, LAYOUT_PAGEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_start_training, LAYOUT_PAGESTARTTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_training_detail, LAYOUT_PAGETRAININGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_training_detail_map, LAYOUT_PAGETRAININGDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_training_type_picker_dialog, LAYOUT_PAGETRAININGTYPEPICKERDIALOG);
    // This is the last write. After it the table holds 72 keys and is never modified again, so
    // once class initialization completes every thread reads the same finished table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_trends, LAYOUT_PAGETRENDS);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id selects a case, and
   * the root view's tag must then equal "layout/<name>_0" for that same layout, or the method
   * throws. It returns null only when the id is not registered in INTERNAL_LAYOUT_ID_LOOKUP, which
   * tells the caller this mapper does not handle that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never put in the static block comes back as 0 here instead of raising an error. The
    // positive check below relies on that default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With layoutId R.layout.page_login the lookup yields 63 and the switch is entered. An
    // unregistered id yields 0, skips the whole block and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views of unregistered
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException. This is kept separate from the
      // IllegalArgumentException used when a tag is present but names a different layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed here. Every constant from 1 to 72 has a case below, and the
      // lookup holds only those values. Inside this block each path therefore either returns a new
      // binding or throws.
      switch(localizedLayoutId) {
        // The braces give each case its own scope. Every block ends in a return or a throw, so no
        // case can fall through into the next one.
        case  LAYOUT_CELLBLEMONITOR: {
          // equals is called on the string literal, so a tag that is not a String simply fails to
          // match and reaches the throw, with no cast error. The "_0" suffix is part of the
          // expected value, so "layout/cell_ble_monitor" without it is rejected.
          if ("layout/cell_ble_monitor_0".equals(tag)) {
            return new CellBleMonitorBindingImpl(component, view);
          }
          // Asking for R.layout.cell_ble_monitor with a root tagged "layout/cell_blog_0" selects
          // case 1 and fails the comparison. It then throws, with "Received: layout/cell_blog_0"
          // in the message.
          throw new IllegalArgumentException("The tag for cell_ble_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBLOG: {
          if ("layout/cell_blog_0".equals(tag)) {
            // The component and root view given to getDataBinder go straight to the constructor;
            // this method adds nothing and keeps no reference to the result.
            return new CellBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBLOGDASHBOARD: {
          if ("layout/cell_blog_dashboard_0".equals(tag)) {
            // The tags for cell_blog and cell_blog_dashboard share a prefix, but the comparison is
            // exact equality. "layout/cell_blog_0" therefore never matches this case and cannot
            // produce a dashboard binding.
            return new CellBlogDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_blog_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCLICKABLEINFOHEADER: {
          if ("layout/cell_clickable_info_header_0".equals(tag)) {
            return new CellClickableInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_clickable_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOMMENT: {
          if ("layout/cell_comment_0".equals(tag)) {
            return new CellCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEVENT: {
          if ("layout/cell_event_0".equals(tag)) {
            return new CellEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_event is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEVENTGROUPSECTIONHEADER: {
          if ("layout/cell_event_group_section_header_0".equals(tag)) {
            return new CellEventGroupSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_event_group_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLGROUPSECTIONHEADER: {
          if ("layout/cell_group_section_header_0".equals(tag)) {
            return new CellGroupSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_group_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHEARTRATEZONE: {
          if ("layout/cell_heartrate_zone_0".equals(tag)) {
            return new CellHeartrateZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_heartrate_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHORSE: {
          if ("layout/cell_horse_0".equals(tag)) {
            // For R.layout.cell_horse the lookup gives 10 and lands here, and the tag
            // "layout/cell_horse_0" returns a CellHorseBindingImpl. A root tagged
            // "layout/cell_horse_color_0" throws in this case, even though its text begins the
            // same way.
            return new CellHorseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_horse is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHORSECOLOR: {
          if ("layout/cell_horse_color_0".equals(tag)) {
            return new CellHorseColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_horse_color is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHORSEFILTER: {
          if ("layout/cell_horse_filter_0".equals(tag)) {
            return new CellHorseFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_horse_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMYTEAM: {
          if ("layout/cell_myteam_0".equals(tag)) {
            return new CellMyteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_myteam is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNOTIFICATION: {
          if ("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPHOTOITEM: {
          if ("layout/cell_photo_item_0".equals(tag)) {
            return new CellPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSAVATAR: {
          if ("layout/cell_settings_avatar_0".equals(tag)) {
            return new CellSettingsAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSBOOL: {
          if ("layout/cell_settings_bool_0".equals(tag)) {
            return new CellSettingsBoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_bool is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSBUTTON: {
          if ("layout/cell_settings_button_0".equals(tag)) {
            return new CellSettingsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSDATEPICKER: {
          if ("layout/cell_settings_datepicker_0".equals(tag)) {
            return new CellSettingsDatepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_datepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSEDITTEXT: {
          if ("layout/cell_settings_edittext_0".equals(tag)) {
            // cell_settings_edittext and cell_settings_long_edittext are separate layouts with
            // separate constants (20 and 24) and binding classes. Passing one layout's root with
            // the other's id throws rather than building the wrong binding.
            return new CellSettingsEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSFOOTER: {
          if ("layout/cell_settings_footer_0".equals(tag)) {
            return new CellSettingsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSHEADER: {
          if ("layout/cell_settings_header_0".equals(tag)) {
            return new CellSettingsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSHORSECALORIES: {
          if ("layout/cell_settings_horse_calories_0".equals(tag)) {
            return new CellSettingsHorseCaloriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_horse_calories is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSLONGEDITTEXT: {
          if ("layout/cell_settings_long_edittext_0".equals(tag)) {
            return new CellSettingsLongEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_long_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSPICKER: {
          if ("layout/cell_settings_picker_0".equals(tag)) {
            return new CellSettingsPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSSUMMARYHORSEACTIVITY: {
          if ("layout/cell_settings_summary_horse_activity_0".equals(tag)) {
            return new CellSettingsSummaryHorseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_summary_horse_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSSUMMARYUSERACTIVITY: {
          if ("layout/cell_settings_summary_user_activity_0".equals(tag)) {
            return new CellSettingsSummaryUserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_summary_user_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSTEXT: {
          if ("layout/cell_settings_text_0".equals(tag)) {
            return new CellSettingsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSTRAININGDATA: {
          if ("layout/cell_settings_trainingdata_0".equals(tag)) {
            return new CellSettingsTrainingdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_trainingdata is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSPEEDITEM: {
          if ("layout/cell_speed_item_0".equals(tag)) {
            return new CellSpeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_speed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSUMARYTRAINING: {
          // This tag literal keeps the layout's spelling "sumary". It must stay identical to the
          // key for the same layout in InnerLayoutIdLookup, or getLayoutId and this check will
          // disagree about the tag.
          if ("layout/cell_sumary_training_0".equals(tag)) {
            return new CellSumaryTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sumary_training is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTIPOFDAY: {
          if ("layout/cell_tipofday_0".equals(tag)) {
            return new CellTipofdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_tipofday is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAINING: {
          if ("layout/cell_training_0".equals(tag)) {
            return new CellTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_training is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAININGDATAITEM: {
          if ("layout/cell_trainingdata_item_0".equals(tag)) {
            return new CellTrainingdataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trainingdata_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAININGDATAITEMINTENSITY: {
          if ("layout/cell_trainingdata_item_intensity_0".equals(tag)) {
            return new CellTrainingdataItemIntensityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trainingdata_item_intensity is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRENDTYPE: {
          if ("layout/cell_trendtype_0".equals(tag)) {
            return new CellTrendtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trendtype is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLUSERSHARING: {
          if ("layout/cell_user_sharing_0".equals(tag)) {
            return new CellUserSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_user_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYMODELINFO: {
          if ("layout/layout_activity_model_info_0".equals(tag)) {
            return new LayoutActivityModelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_model_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATARTAGCOLOR: {
          if ("layout/layout_avatar_tag_color_0".equals(tag)) {
            return new LayoutAvatarTagColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_tag_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHARTHRLEGEND: {
          if ("layout/layout_chart_hr_legend_0".equals(tag)) {
            return new LayoutChartHrLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chart_hr_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHARTNOTRACKEROVERLAY: {
          if ("layout/layout_chart_notracker_overlay_0".equals(tag)) {
            return new LayoutChartNotrackerOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chart_notracker_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHARTTEMPOLEGEND: {
          if ("layout/layout_chart_tempo_legend_0".equals(tag)) {
            return new LayoutChartTempoLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chart_tempo_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSTATE: {
          if ("layout/layout_empty_state_0".equals(tag)) {
            return new LayoutEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORSTATE: {
          if ("layout/layout_error_state_0".equals(tag)) {
            return new LayoutErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTSEPARATOR: {
          if ("layout/layout_list_separator_0".equals(tag)) {
            return new LayoutListSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGSTATE: {
          if ("layout/layout_loading_state_0".equals(tag)) {
            return new LayoutLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSWORDINPUT: {
          if ("layout/layout_password_input_0".equals(tag)) {
            return new LayoutPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTINPUT: {
          if ("layout/layout_text_input_0".equals(tag)) {
            return new LayoutTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_input is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMCONTENTHOST: {
          if ("layout/mvvm_content_host_0".equals(tag)) {
            // The three mvvm_ host layouts (49 to 51) each have their own tag and binding class. A
            // content-host root passed with R.layout.mvvm_page_host fails the check in that case
            // instead of being accepted here.
            return new MvvmContentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_content_host is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMPAGEHOST: {
          if ("layout/mvvm_page_host_0".equals(tag)) {
            return new MvvmPageHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_page_host is invalid. Received: " + tag);
        }
        case  LAYOUT_MVVMTABBEDHOST: {
          if ("layout/mvvm_tabbed_host_0".equals(tag)) {
            return new MvvmTabbedHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mvvm_tabbed_host is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEAPPLESIGNIN: {
          if ("layout/page_apple_signin_0".equals(tag)) {
            return new PageAppleSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_apple_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASELIST: {
          if ("layout/page_base_list_0".equals(tag)) {
            return new PageBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASESETTINGS: {
          if ("layout/page_base_settings_0".equals(tag)) {
            return new PageBaseSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_base_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBLEUPDATEFW: {
          if ("layout/page_ble_update_fw_0".equals(tag)) {
            return new PageBleUpdateFwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_ble_update_fw is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECALENDAR: {
          if ("layout/page_calendar_0".equals(tag)) {
            return new PageCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECHARTHORSECALORIES: {
          if ("layout/page_chart_horse_calories_0".equals(tag)) {
            return new PageChartHorseCaloriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_chart_horse_calories is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGECHARTLINE: {
          if ("layout/page_chart_line_0".equals(tag)) {
            return new PageChartLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_chart_line is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDASHBOARD: {
          if ("layout/page_dashboard_0".equals(tag)) {
            return new PageDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHORSECOLORPICKER: {
          if ("layout/page_horse_color_picker_0".equals(tag)) {
            return new PageHorseColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_horse_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHORSEPHYSICALINFO: {
          if ("layout/page_horse_physical_info_0".equals(tag)) {
            return new PageHorsePhysicalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_horse_physical_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEJUMPDETAIL: {
          if ("layout/page_jump_detail_0".equals(tag)) {
            return new PageJumpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_jump_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELOGIN: {
          if ("layout/page_login_0".equals(tag)) {
            // Round trip: getLayoutId("layout/page_login_0") returns R.layout.page_login. Passing
            // that id here with the same root selects case 63 and builds a PageLoginBindingImpl.
            return new PageLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEMETRONOMEDETAIL: {
          if ("layout/page_metronome_detail_0".equals(tag)) {
            return new PageMetronomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_metronome_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGENEWCOMMENT: {
          if ("layout/page_new_comment_0".equals(tag)) {
            return new PageNewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_new_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERECORDING: {
          if ("layout/page_recording_0".equals(tag)) {
            return new PageRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEREGISTRATION: {
          if ("layout/page_registration_0".equals(tag)) {
            return new PageRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTARTTRAINING: {
          if ("layout/page_start_training_0".equals(tag)) {
            return new PageStartTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_start_training is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRAININGDETAIL: {
          if ("layout/page_training_detail_0".equals(tag)) {
            return new PageTrainingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_training_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRAININGDETAILMAP: {
          if ("layout/page_training_detail_map_0".equals(tag)) {
            return new PageTrainingDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_training_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRAININGTYPEPICKERDIALOG: {
          if ("layout/page_training_type_picker_dialog_0".equals(tag)) {
            return new PageTrainingTypePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_training_type_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETRENDS: {
          if ("layout/page_trends_0".equals(tag)) {
            // Case 72 is the last one. Adding a layout means a new constant, a put in the static
            // block, a case here and a key in InnerLayoutIdLookup, all with matching names.
            return new PageTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_trends is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id was never registered. No tag is read on
    // this path, so the view is not inspected.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It returns null for a null or empty
   * array. For a registered id it checks only that the first view carries a tag. It then returns
   * null on every path, so no layout in this mapper gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read. Without it, a null array would throw
    // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; tags on the remaining views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder, turning a tag such as "layout/page_login_0"
   * into R.layout.page_login. It returns 0 for a null tag or for a tag not in InnerLayoutIdLookup,
   * following the same 0-means-unknown rule as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means sKeys is never touched for such calls, so InnerLayoutIdLookup
    // is not initialized on their account.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers initialization of InnerLayoutIdLookup, which fills all 72
    // entries once. Keys are matched with String.equals, so the text must be exact.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. Unboxing a null would throw
    // NullPointerException, which is why the ternary is used instead of returning the map value
    // directly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name; for example, 18 yields "horse" and 45 yields
   * "viewModel". Ids 0 through 46 are registered. Any other id, including a negative one, gets
   * null from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with four new mapper instances: one from the androidx base
   * adapters package and three from the bindingcollectionadapter2 packages, including its
   * recyclerview and viewpager2 variants. The caller receives the list and can query those mappers
   * alongside this one. The capacity of 4 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names in a nested class. Its static block runs on the first
   * convertBrIdToString call, so the table is never built if no caller asks for a name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 47 covers keys 0 through 46 exactly, the full set put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Keys are contiguous from 0, and the key is the value callers pass to convertBrIdToString.
      // Moving a name to another key changes the string returned for that id. Id 0 returns "_all",
      // not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityModel");
      sKeys.put(2, "blog");
      sKeys.put(3, "blogViewModel");
      sKeys.put(4, "colorItem");
      sKeys.put(5, "colorPickerViewModel");
      sKeys.put(6, "commentItem");
      sKeys.put(7, "config");
      sKeys.put(8, "dashboardViewModel");
      sKeys.put(9, "emptyState");
      sKeys.put(10, "event");
      sKeys.put(11, "eventListViewModel");
      sKeys.put(12, "filterItem");
      sKeys.put(13, "filterViewModel");
      sKeys.put(14, "header");
      sKeys.put(15, "heartRateZonesViewModel");
      sKeys.put(16, "heartrateZoneItem");
      sKeys.put(17, "hint");
      sKeys.put(18, "horse");
      sKeys.put(19, "horseListViewModel");
      sKeys.put(20, "horseSharingItem");
      sKeys.put(21, "input");
      sKeys.put(22, "isEnabled");
      sKeys.put(23, "isFirstResponder");
      sKeys.put(24, "model");
      sKeys.put(25, "monitor");
      sKeys.put(26, "monitorListViewModel");
      sKeys.put(27, "notification");
      sKeys.put(28, "notificationListViewModel");
      sKeys.put(29, "onAvatarClickListener");
      sKeys.put(30, "photoItem");
      sKeys.put(31, "ratioEnabled");
      sKeys.put(32, "settingsItemModel");
      sKeys.put(33, "tagColor");
      sKeys.put(34, "text");
      sKeys.put(35, "tipofday");
      sKeys.put(36, "training");
      sKeys.put(37, "trainingIntensityOverviewItem");
      sKeys.put(38, "trainingListViewModel");
      sKeys.put(39, "trainingOverviewItem");
      sKeys.put(40, "trainingSummaryItem");
      sKeys.put(41, "trendTypeItem");
      sKeys.put(42, "trendsViewModel");
      sKeys.put(43, "userSharingItem");
      sKeys.put(44, "validator");
      sKeys.put(45, "viewModel");
      sKeys.put(46, "viewModelBase");
    }
  }

  /**
   * Holds the tag-to-resource-id pairs read by getLayoutId. It mirrors the tag checks in the
   * single-view getDataBinder and is built on first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Lookups need the exact tag text, including the "layout/" prefix and "_0" suffix. A tag with
     * different case or without the suffix returns null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key must equal the literal checked in the matching getDataBinder case, and each value
      // must be the same R.layout field used in the static block of the outer class. If they drift
      // apart, a tag accepted by one method is rejected by the other.
      sKeys.put("layout/cell_ble_monitor_0", R.layout.cell_ble_monitor);
      sKeys.put("layout/cell_blog_0", R.layout.cell_blog);
      sKeys.put("layout/cell_blog_dashboard_0", R.layout.cell_blog_dashboard);
      sKeys.put("layout/cell_clickable_info_header_0", R.layout.cell_clickable_info_header);
      sKeys.put("layout/cell_comment_0", R.layout.cell_comment);
      sKeys.put("layout/cell_event_0", R.layout.cell_event);
      sKeys.put("layout/cell_event_group_section_header_0", R.layout.cell_event_group_section_header);
      sKeys.put("layout/cell_group_section_header_0", R.layout.cell_group_section_header);
      sKeys.put("layout/cell_heartrate_zone_0", R.layout.cell_heartrate_zone);
      sKeys.put("layout/cell_horse_0", R.layout.cell_horse);
      sKeys.put("layout/cell_horse_color_0", R.layout.cell_horse_color);
      sKeys.put("layout/cell_horse_filter_0", R.layout.cell_horse_filter);
      sKeys.put("layout/cell_myteam_0", R.layout.cell_myteam);
      sKeys.put("layout/cell_notification_0", R.layout.cell_notification);
      sKeys.put("layout/cell_photo_item_0", R.layout.cell_photo_item);
      sKeys.put("layout/cell_settings_avatar_0", R.layout.cell_settings_avatar);
      sKeys.put("layout/cell_settings_bool_0", R.layout.cell_settings_bool);
      sKeys.put("layout/cell_settings_button_0", R.layout.cell_settings_button);
      sKeys.put("layout/cell_settings_datepicker_0", R.layout.cell_settings_datepicker);
      sKeys.put("layout/cell_settings_edittext_0", R.layout.cell_settings_edittext);
      sKeys.put("layout/cell_settings_footer_0", R.layout.cell_settings_footer);
      sKeys.put("layout/cell_settings_header_0", R.layout.cell_settings_header);
      sKeys.put("layout/cell_settings_horse_calories_0", R.layout.cell_settings_horse_calories);
      sKeys.put("layout/cell_settings_long_edittext_0", R.layout.cell_settings_long_edittext);
      sKeys.put("layout/cell_settings_picker_0", R.layout.cell_settings_picker);
      sKeys.put("layout/cell_settings_summary_horse_activity_0", R.layout.cell_settings_summary_horse_activity);
      sKeys.put("layout/cell_settings_summary_user_activity_0", R.layout.cell_settings_summary_user_activity);
      sKeys.put("layout/cell_settings_text_0", R.layout.cell_settings_text);
      sKeys.put("layout/cell_settings_trainingdata_0", R.layout.cell_settings_trainingdata);
      sKeys.put("layout/cell_speed_item_0", R.layout.cell_speed_item);
      sKeys.put("layout/cell_sumary_training_0", R.layout.cell_sumary_training);
      sKeys.put("layout/cell_tipofday_0", R.layout.cell_tipofday);
      sKeys.put("layout/cell_training_0", R.layout.cell_training);
      sKeys.put("layout/cell_trainingdata_item_0", R.layout.cell_trainingdata_item);
      sKeys.put("layout/cell_trainingdata_item_intensity_0", R.layout.cell_trainingdata_item_intensity);
      sKeys.put("layout/cell_trendtype_0", R.layout.cell_trendtype);
      sKeys.put("layout/cell_user_sharing_0", R.layout.cell_user_sharing);
      sKeys.put("layout/layout_activity_model_info_0", R.layout.layout_activity_model_info);
      sKeys.put("layout/layout_avatar_tag_color_0", R.layout.layout_avatar_tag_color);
      sKeys.put("layout/layout_chart_hr_legend_0", R.layout.layout_chart_hr_legend);
      sKeys.put("layout/layout_chart_notracker_overlay_0", R.layout.layout_chart_notracker_overlay);
      sKeys.put("layout/layout_chart_tempo_legend_0", R.layout.layout_chart_tempo_legend);
      sKeys.put("layout/layout_empty_state_0", R.layout.layout_empty_state);
      sKeys.put("layout/layout_error_state_0", R.layout.layout_error_state);
      sKeys.put("layout/layout_list_separator_0", R.layout.layout_list_separator);
      sKeys.put("layout/layout_loading_state_0", R.layout.layout_loading_state);
      sKeys.put("layout/layout_password_input_0", R.layout.layout_password_input);
      sKeys.put("layout/layout_text_input_0", R.layout.layout_text_input);
      sKeys.put("layout/mvvm_content_host_0", R.layout.mvvm_content_host);
      sKeys.put("layout/mvvm_page_host_0", R.layout.mvvm_page_host);
      sKeys.put("layout/mvvm_tabbed_host_0", R.layout.mvvm_tabbed_host);
      sKeys.put("layout/page_apple_signin_0", R.layout.page_apple_signin);
      sKeys.put("layout/page_base_list_0", R.layout.page_base_list);
      sKeys.put("layout/page_base_settings_0", R.layout.page_base_settings);
      sKeys.put("layout/page_ble_update_fw_0", R.layout.page_ble_update_fw);
      sKeys.put("layout/page_calendar_0", R.layout.page_calendar);
      sKeys.put("layout/page_chart_horse_calories_0", R.layout.page_chart_horse_calories);
      sKeys.put("layout/page_chart_line_0", R.layout.page_chart_line);
      sKeys.put("layout/page_dashboard_0", R.layout.page_dashboard);
      sKeys.put("layout/page_horse_color_picker_0", R.layout.page_horse_color_picker);
      sKeys.put("layout/page_horse_physical_info_0", R.layout.page_horse_physical_info);
      sKeys.put("layout/page_jump_detail_0", R.layout.page_jump_detail);
      sKeys.put("layout/page_login_0", R.layout.page_login);
      sKeys.put("layout/page_metronome_detail_0", R.layout.page_metronome_detail);
      sKeys.put("layout/page_new_comment_0", R.layout.page_new_comment);
      sKeys.put("layout/page_recording_0", R.layout.page_recording);
      sKeys.put("layout/page_registration_0", R.layout.page_registration);
      sKeys.put("layout/page_start_training_0", R.layout.page_start_training);
      sKeys.put("layout/page_training_detail_0", R.layout.page_training_detail);
      sKeys.put("layout/page_training_detail_map_0", R.layout.page_training_detail_map);
      sKeys.put("layout/page_training_type_picker_dialog_0", R.layout.page_training_type_picker_dialog);
      // This is the last entry. The map then holds 72 pairs, one for each local constant, and is
      // only read afterwards.
      sKeys.put("layout/page_trends_0", R.layout.page_trends);
    }
  }
}
