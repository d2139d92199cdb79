/*
 * Edits a caller-owned Date through the platform date and time dialogs and keeps a display string
 * in formattedValue. The mode picks the flow: a date only, a time only, or a date dialog that
 * leads to a time dialog. Each constructor formats the current value once, then registers a
 * callback so that every later change to dateValue reformats it. Picker results are written back
 * into dateValue, and that write triggers the same callback.
 */
package horse.equimo.models.settings;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.MainActivity;
import horse.equimo.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Optional;

public class SettingsDatePickerItemModel extends SettingsItemModelBase{

    /**
     * Shared with the caller; writes from the pickers land here and fire the reformatting
     * callback.
     */
    public final ObservableField<Date> dateValue;
    public ObservableBoolean isEditable;
    public final ObservableField<String> formattedValue = new ObservableField<>();

    /**
     * Applied only to the date dialog; the time dialog has no limit.
     */
    private Date maxDate;
    private DatePickerMode mode;
    private String rightViewText;


    public SettingsDatePickerItemModel(String title, int imageResourceId, ObservableField<Date> dateValue, ObservableBoolean isEditable, ObservableBoolean isMandatory) {
        super(title, imageResourceId, isMandatory);

        this.dateValue = dateValue;
        this.isEditable = isEditable;
        this.mode = DatePickerMode.DATE;
        this.maxDate = null;

        // Fills formattedValue for the starting value, because the callback below runs only on
        // later changes.
        handleDateValueChanged();

        dateValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleDateValueChanged();
            }
        });
    }

    public SettingsDatePickerItemModel(String title, int imageResourceId, ObservableField<Date> dateValue, ObservableBoolean isEditable, DatePickerMode mode, Date maxDate, ObservableBoolean isMandatory) {
        super(title, imageResourceId, isMandatory);

        this.dateValue = dateValue;
        this.isEditable = isEditable;
        this.mode = mode;
        this.maxDate = maxDate;

        handleDateValueChanged();

        dateValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleDateValueChanged();
            }
        });
    }

    public SettingsDatePickerItemModel( String title,int imageResourceId, ObservableField<Date> dateValue, DatePickerMode mode, String rightViewText) {
        // This overload is never mandatory and always editable, with no max date.
        super(title, imageResourceId, new ObservableBoolean(false));

        this.dateValue = dateValue;
        this.isEditable =  new ObservableBoolean(true);
        this.mode = mode;
        this.maxDate = null;
        this.rightViewText = rightViewText;

        handleDateValueChanged();

        dateValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleDateValueChanged();
            }
        });
    }

    public String getRightViewText() {
        return rightViewText;
    }

    public void onRowClick() {
        // DATE_AND_TIME opens the date dialog first, and that dialog chains to the time dialog.
        switch (mode) {
            case DATE:
            case DATE_AND_TIME:
                showDatePicker();
                break;
            case TIME:
                // With no value yet, the time dialog starts from the current time.
                showTimePicker(Optional.ofNullable(dateValue.get()).orElse(new Date()));
                break;
        }
    }

    private void showDatePicker() {
        Calendar initialDate = Calendar.getInstance();
        // Starts the dialog at the stored date, or at today when the value is null.
        initialDate.setTime( Optional.ofNullable( dateValue.get()).orElse(new Date()) );

        DatePickerDialog picker = new DatePickerDialog(MainActivity.getInstance(), R.style.AlertDialogTheme,
                (dpView, year, month, day) -> {
                    Calendar c = Calendar.getInstance();
                    // Only year, month and day are set, so the hour, minute and second of the
                    // current moment are kept; month is already zero-based, as DatePickerDialog
                    // reports it.
                    c.set(year, month, day);

                    if (mode == DatePickerMode.DATE_AND_TIME) {
                        // The value is not written yet; it is stored only after a time is chosen
                        // in the chained dialog.
                        showTimePicker(c.getTime());
                    } else {
                        dateValue.set( c.getTime() );
                    }
                }, initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DATE));

        if (maxDate != null) {
            // setMaxDate takes epoch milliseconds, hence getTime().
            picker.getDatePicker().setMaxDate(maxDate.getTime());
        }

        picker.show();
    }

    private void showTimePicker(Date date) {
        Calendar initialDate = Calendar.getInstance();
        initialDate.setTime(date);
        // The final true selects the 24-hour clock.
        new TimePickerDialog(MainActivity.getInstance(), R.style.TimePickerDialogStyle,
                (view, hourOfDay, minute) -> {
                    Calendar c = Calendar.getInstance();
                    // Starts from the given date and changes only the hour and minute, so seconds
                    // and milliseconds carry over: picking 14:05 on a date holding 09:30:17 gives
                    // 14:05:17.
                    c.setTime(date);
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    c.set(Calendar.MINUTE, minute);

                    dateValue.set( c.getTime() );
                }, initialDate.get(Calendar.HOUR_OF_DAY), initialDate.get(Calendar.MINUTE), true).show();
    }

    private void handleDateValueChanged() {
        if (dateValue.get() != null) {
            formattedValue.set(getFormattedValue(dateValue.get()));
        } else {
            // A null date clears the display string instead of formatting.
            formattedValue.set(null);
        }
    }

    private String getFormattedValue(Date rawValue) {
        // DateUtils formats for the device's locale; the mode chooses the flags, with the year
        // shown in both date modes and only the time shown in TIME mode.
        switch (mode) {
            case DATE: {
                return  DateUtils.formatDateTime(MainActivity.getInstance(), dateValue.get().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
            }
            case DATE_AND_TIME: {
                return  DateUtils.formatDateTime(MainActivity.getInstance(), dateValue.get().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR);
            }
            case TIME: {
                return  DateUtils.formatDateTime(MainActivity.getInstance(), dateValue.get().getTime(), DateUtils.FORMAT_SHOW_TIME);
            }
        }

        return null;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_datepicker;
    }

    public enum DatePickerMode {
        DATE,
        DATE_AND_TIME,
        TIME
    }
}
