/*
 * Loads the events of the month shown in the calendar, spreads each event over every day it
 * covers, and turns each day into an EventDay whose drawable stacks up to three activity icons
 * above one colored bar per event type. Appearing and month changes both call loadEvents, which
 * sets isBusy while the request runs and publishes the result through the events observable. A day
 * click records the selected date, which later becomes the start of a new event, and opens that
 * day's event list when the grouped map holds events for it. Pages opened from here get a Runnable
 * that reloads the current month when it runs.
 */
package horse.equimo.viewmodels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.databinding.ObservableField;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.CalendarEventExtension;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.DateUtils;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.viewmodels.events.EventDetailViewModel;
import horse.equimo.viewmodels.events.EventListViewModel;
import horse.equimo.views.CustomCalendarView;

import io.swagger.client.api.CalendarApi;
import io.swagger.client.model.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class CalendarViewModel extends EquimoViewModelBase {

    /**
     * Maps each local-midnight Calendar to the events touching that day. updateEvents rebuilds it,
     * and the day click listener reads it to find the clicked day's events.
     */
    private HashMap<Calendar, ArrayList<Event>> groupedByDayEvents = new HashMap<>();
    /**
     * Holds the last clicked day, or the construction time if no day was clicked; openNewEvent
     * uses it as the new event's start.
     */
    private Date selectedDate = new Date();
    /**
     * Holds any instant inside the displayed month; loadEvents derives the month bounds from it.
     */
    private Date currentMonth = new Date();

    public CalendarViewModel(mvvm.ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.tab_calendar));

        iconId.set(R.drawable.tab_calendar);
        selectedIconId.set(R.drawable.tab_calendar_selected);

        menuMenuActions.add(new MenuAction(R.drawable.ic_add, localize(R.string.general_add), action -> {
            openNewEvent();
        }));
        menuMenuActions.add(new MenuAction(R.drawable.ic_ical, localize(R.string.tab_calendar), action -> {
            openCalendarExport();
        }));
    }

    public OnDayClickListener onDayClickListener() {
        return new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                // Recorded before the lookup so the add action uses the clicked day even when that
                // day has no events.
                selectedDate = eventDay.getCalendar().getTime();

                // push event list of the selected day
                groupedByDayEvents.forEach((calendar, events) -> {
                    // Matches on the instant, so the clicked day must be at midnight to equal a
                    // key. The return below ends only this lambda call; forEach still visits the
                    // remaining keys.
                    if(calendar.getTime().equals(eventDay.getCalendar().getTime()) && events.size() > 0) {
                        // The Runnable reloads the month, so edits made from the list show up in
                        // the calendar.
                        getPresenter().push(new EventListViewModel(CalendarViewModel.this, null, eventDay.getCalendar().getTime(), null, new Runnable() {
                            @Override
                            public void run() {
                                loadEvents();
                            }
                        }));
                        return;
                    }
                });
            }
        };
    }

    public CustomCalendarView.OnCurrentMonthChangeListener onCurrentMonthChangeListener() {
        return new CustomCalendarView.OnCurrentMonthChangeListener() {
            @Override
            public void onMonthChanged(Calendar currentMonth) {
                // Stored before loading because loadEvents reads this field to compute the request
                // range.
                CalendarViewModel.this.currentMonth = currentMonth.getTime();
                loadEvents();
            }
        };
    }

    public ObservableField<List<EventDay>> events = new ObservableField<>(new ArrayList<>());

    @Override
    public void onAppearing() {
        super.onAppearing();
        loadEvents();
    }

    public void loadEvents() {
        Date since = DateUtils.getStartOfMonth(currentMonth);
        Date until = DateUtils.getEndOfMonth(currentMonth);

        // Both the success and error callbacks reset this flag, so the busy state ends either way.
        this.isBusy.set(true);

        ApiManager.getInstance().<List<Event>>call(callback -> {
            ApiManager.getInstance().getSharedClient().createService(CalendarApi.class).calendarControllerGetListSinceUntil(
                    DateFormatter.dateToTimestamp(since), DateFormatter.dateToTimestamp(until)
            ).enqueue(callback); }
        , eventList -> {
            updateEvents(eventList);
            this.isBusy.set(false);
        }, (e -> {
            handleApiException(e);
            this.isBusy.set(false);
        }));
    }

    private void updateEvents(List<Event> eventsList) {
        List<EventDay> newEvents = new ArrayList<>();
        // Cleared first so that days from a previously loaded month do not linger.
        groupedByDayEvents.clear();

        // group events by day
        eventsList.forEach(event -> {
            // The iterator starts at midnight of the start day and advances one day while it is
            // still before the end. For example, 10:00 on the 3rd to 09:00 on the 5th covers the
            // 3rd, 4th and 5th, but an end at exactly midnight of the 5th covers only the 3rd and
            // 4th.
            Calendar dateIterator = Calendar.getInstance();

            Date startDate = DateFormatter.convertFromDateTimeOffset(event.getTimeStart());
            Date endDate = DateFormatter.convertFromDateTimeOffset(event.getTimeEnd());

            dateIterator.setTime(startDate);
            dateIterator.set(Calendar.HOUR_OF_DAY, 0);
            dateIterator.set(Calendar.MINUTE, 0);
            dateIterator.set(Calendar.SECOND, 0);
            dateIterator.set(Calendar.MILLISECOND, 0);

            while(dateIterator.getTime().before(endDate)) {
                // key
                Calendar key = Calendar.getInstance();
                // A fresh Calendar is needed for each key because dateIterator keeps changing
                // after being stored.
                key.setTime(dateIterator.getTime());

                if(groupedByDayEvents.containsKey(key)){
                    ArrayList<Event> eventsAtDay = groupedByDayEvents.get(key);
                    eventsAtDay.add(event);
                } else {
                    ArrayList<Event> eventsAtDay = new ArrayList<>();
                    eventsAtDay.add(event);
                    groupedByDayEvents.put(key, eventsAtDay);
                }

                // configure next iteration
                dateIterator.add(Calendar.DATE, 1);
            }
        });

        // Iterate over day events
        groupedByDayEvents.forEach((calendar, eventsAtDay) -> {
            // HashMap iteration order is unspecified, so the EventDay list has no guaranteed
            // order.
            newEvents.add(new EventDay(calendar, createActivityIndicatorsLayout(eventsAtDay, calendar)));
        });

        // update property
        events.set(newEvents);
    }

    private void openCalendarExport() {
        getPresenter().push(new CalendarExportViewModel(this));
    }

    private void openNewEvent() {
        EventDetailViewModel eventDetailViewModel = new EventDetailViewModel(this, null, new Runnable() {
            @Override
            public void run() {
                loadEvents();
            }
        });

        // Preset to the clicked day so the new event starts on the day being viewed.
        eventDetailViewModel.start.set(selectedDate);

        getPresenter().push(eventDetailViewModel);
    }

    /**
     * Icons are 24x24 with left insets of 2 + i*28 (2, 30, 58). Bars sit 32 px down, and their
     * width is (86 - max(0, n*4 - 1)) / n. For example, n=3 gives (86-11)/3 = 25 with insets 0, 29
     * and 58, while n=1 gives 83.
     */
    private Drawable createActivityIndicatorsLayout(ArrayList<Event> events, Calendar calendar) {
        int width = 24;
        int height = 24;
        int bottomMargin = 32;
        int diff = 4;

        LayerDrawable activitiesLayer = new LayerDrawable(createActivityIcons(events).toArray(new Drawable[0]));

        for(int i = 0; i < activitiesLayer.getNumberOfLayers(); i++) {
            activitiesLayer.setLayerSize(i, width, height);
            activitiesLayer.setLayerInset(i, 2 + (i * (width + diff)), 0, 0, 0);
        }

        boolean hasTraining = events.stream().anyMatch(e -> e.getType() == Event.TypeEnum.TRAINING);
        boolean hasActivity = events.stream().anyMatch(e -> e.getType() == Event.TypeEnum.ACTIVITY);
        boolean hasNonmeasured = events.stream().anyMatch(e -> e.getType() == Event.TypeEnum.NONMEASUREDTRAINING);
        // True only when the day's midnight is later than now, so today and earlier days count as
        // past.
        boolean isActual = calendar.getTime().getTime() > new Date().getTime();

        LayerDrawable indicatorsLayer = new LayerDrawable(createActivityIndicators(hasTraining, hasActivity, hasNonmeasured, isActual).toArray(new Drawable[0]));

        int totalWidth = 86;

        int indicatorWidth = 0;
        if(indicatorsLayer.getNumberOfLayers() != 0){
            indicatorWidth = (totalWidth - Math.max(0, (indicatorsLayer.getNumberOfLayers() * diff) - 1)) / indicatorsLayer.getNumberOfLayers();
        }

        for(int i = 0; i < indicatorsLayer.getNumberOfLayers(); i++){
            indicatorsLayer.setLayerSize(i, indicatorWidth, 10);
            indicatorsLayer.setLayerInset(i, i * (indicatorWidth + diff), bottomMargin, 0, 0);
        }

        LayerDrawable mergedLayer = new LayerDrawable(new Drawable[]{
                activitiesLayer,
                indicatorsLayer
        });
        mergedLayer.setBounds(0,0,0,0);

        return mergedLayer;
    }

    /**
     * Adds at most one bar per type, in the fixed order training, activity, non-measured.
     */
    private ArrayList<Drawable> createActivityIndicators(
            boolean hasTraining,
            boolean hasActivity,
            boolean hasNonmeasured,
            boolean isActual
    ) {
        ArrayList<Drawable> drawables = new ArrayList<>();

        if(hasTraining) {
            drawables.add(createRectangle(R.color.eventTrainingColor, isActual));
        }

        if(hasActivity) {
            drawables.add(createRectangle(R.color.eventActivityColor, isActual));
        }

        if(hasNonmeasured) {
            drawables.add(createRectangle(R.color.eventNonmeasuredTrainingColor, isActual));
        }

        return drawables;
    }

    private Drawable createRectangle(int colorId, boolean isActual) {
        GradientDrawable drawable = new GradientDrawable();
        // Future days get a dashed line of stroke 9 with 6 px dashes and 3 px gaps; past days get
        // a filled rectangle.
        if(isActual) {
            drawable.setShape(GradientDrawable.LINE);
            drawable.setStroke(9, context.getResources().getColor(colorId, null), 6.0f, 3.0f);
        } else {
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(context.getResources().getColor(colorId, null));
        }

        return drawable;
    }

    private ArrayList<Drawable> createActivityIcons(ArrayList<Event> events) {

        // filter activities
        List<Event> activities = events.stream().sorted((e1, e2) -> e1.getTimeStart().compareTo(e2.getTimeStart())).filter(event -> event.getType() == Event.TypeEnum.ACTIVITY).collect(Collectors.toList());

        // filter duplicities
        List<Event> uniqueActivities = new ArrayList<>();
        // Keeps the first event of each distinct activity value and stops at three.
        for (Event e : activities) {
            if(uniqueActivities.size() == 3)
                break;

            if(uniqueActivities.stream().noneMatch(x -> x.getActivity() == e.getActivity())) {
                uniqueActivities.add(e);
            }
        }

        ArrayList<Drawable> activityIcons = new ArrayList<>();

        for(int i = 0; i < uniqueActivities.size(); i++) {
            int resId = CalendarEventExtension.getIconResId(uniqueActivities.get(i));
            Bitmap image = BitmapFactory.decodeResource(context.getResources(), resId);
            // Decoded icons are scaled to 40x40 here, and the layer later draws them at 24x24.
            image = BitmapExtension.resize(image, 40, 40);

            Drawable icon = new BitmapDrawable(context.getResources(), image);
            icon.setTint(context.getResources().getColor(R.color.colorAccent, null));

            activityIcons.add(icon);
        }

        return activityIcons;
    }

    // OVERRIDE

    @Override
    public int getViewId() {
        return R.layout.page_calendar;
    }
}
