/*
 * Loads calendar events from the CalendarApi for either one day or a two-year window around now,
 * optionally for one horse only, and shows them as a list split into sections by grouping id. The
 * constructor stores the filters and calls loadEvents. Its success callback sorts the events,
 * filters them and places them into dataSource under section headers. Tapping a row pushes a
 * detail page chosen by event type, and the detail and new-event pages get a callback that reloads
 * this list and then runs onDataChanged so the caller can refresh too. When nothing is left to
 * show, the page pops itself.
 */
package horse.equimo.viewmodels.events;

import androidx.annotation.Nullable;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.extensions.api.CalendarEventExtension;
import horse.equimo.extensions.api.CalendarEventTypeExtension;
import horse.equimo.models.EventHeaderListItemModel;
import horse.equimo.models.EventModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.DateUtils;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;
import horse.equimo.viewmodels.trainings.NonMeasuredTrainingDetailViewModel;
import horse.equimo.viewmodels.trainings.TrainingDetailViewModel;

import io.swagger.client.api.CalendarApi;
import io.swagger.client.model.Event;

import java.util.Calendar;
import java.util.Date;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

import org.threeten.bp.OffsetDateTime;
import java.util.List;

public class EventListViewModel extends BaseListViewModel<EventModel> {

    /**
     * horseId limits the query to one horse and hides the add action; filterGroupingId keeps only
     * events of that grouping. Either may be null, which means no limit.
     */
    private Integer filterGroupingId, horseId;
    /**
     * When set, loading covers only this calendar day, and the day becomes the preset start of a
     * new event.
     */
    private Date date;
    private Runnable onDataChanged;

    public EventListViewModel(ViewModelBase parent, @Nullable Integer horseId, @Nullable Date date, @Nullable Integer filterGroupingId, @Nullable Runnable onDataChanged){
        super(parent);

        this.filterGroupingId = filterGroupingId;
        this.horseId = horseId;
        this.date = date;

        title.set(date != null ? DateFormatter.getFormattedDate(date) : localize(R.string.event_list_title));

        this.onDataChanged = onDataChanged;

        // Adding is offered only in the list that is not tied to a horse.
        if (this.horseId == null)
            menuMenuActions.add(new MenuAction(R.drawable.ic_add, localize(R.string.general_add), action -> openNewEvent()));

        loadEvents();
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(localize(R.string.empty_state_title_horse),
                localize(R.string.empty_state_description_horse),
                "placeholder_horse.json");
    }


    @Override
    protected void setItemBinding(ItemBinding i, int p, EventModel m) {
        i.set(BR.event, m.getCellResourceId()).bindExtra(BR.eventListViewModel, this);
    }

    @Override
    public void itemSelected(EventModel m) {
        super.itemSelected(m);

        switch (m.getItem().getType()){

            case TRAINING:
            case ACTIVITY:

                // Events that carry a training open its training detail by training id. Other
                // events open the generic event detail, whose callback reloads this list and then
                // notifies the caller.
                if (m.hasTraining())
                    getPresenter().push(new TrainingDetailViewModel(this, m.getItem().getTraining().getId(), null));
                else
                    getPresenter().push(new EventDetailViewModel(EventListViewModel.this, m.getItem().getId(), () -> {
                        loadEvents();

                        if (onDataChanged != null)
                            onDataChanged.run();
                    }));

            break;

            case NONMEASUREDTRAINING:
                // This type always reads getTraining().getId(), so such events must carry a
                // training.
                getPresenter().push(new NonMeasuredTrainingDetailViewModel(this, m.getItem().getTraining().getId(), null, null));
            break;

        }

    }

    private void openNewEvent(){
        EventDetailViewModel vm = new EventDetailViewModel(EventListViewModel.this, null, () -> {
            loadEvents();

            if (onDataChanged != null)
                onDataChanged.run();
        });

        // Fills in the new event's start with this list's day; in the list without a day, date is
        // null.
        vm.start.set(date);

        getPresenter().push(vm);
    }

    private void loadEvents() {
        Date startDate = null;
        Date endDate = null;

        // A given day gives the half-open window from its midnight to the next day's midnight.
        // Without a day, the window runs from one year before now to one year after now.
        if (this.date != null) {
            startDate = DateUtils.getStartOfDay(this.date);
            endDate = DateUtils.getStartOfNextDay(startDate);
        }
        else {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.YEAR, -1);
            startDate = c.getTime();

            c.setTime(new Date());
            c.add(Calendar.YEAR, +1);
            endDate = c.getTime();
        }

        isBusy.set(true);

        Date finalStartDate = startDate;
        Date finalEndDate = endDate;

        ApiManager.getInstance().<List<Event>>call(callback -> {

            // The horse filter is sent as a query string, e.g. horseId 7 becomes "horse=7".
            if (this.horseId == null) {
                ApiManager.getInstance().getSharedClient()
                        .createService(CalendarApi.class).calendarControllerGetListSinceUntil(DateFormatter.dateToTimestamp(finalStartDate), DateFormatter.dateToTimestamp(finalEndDate)).enqueue(callback);
            }
            else {

                ApiManager.getInstance().getSharedClient()
                        .createService(CalendarApi.class).calendarControllerGetListFilterSinceUntil(String.format("horse=%d", this.horseId), DateFormatter.dateToTimestamp(finalStartDate), DateFormatter.dateToTimestamp(finalEndDate)).enqueue(callback);
            }

        }, events -> {

            isBusy.set(false);

            // An empty result closes the page instead of showing the empty state.
            if (events.size() == 0) {
                getPresenter().pop();
                return;
            }

            dataSource.clear();

            // Orders events by grouping id, ascending, and inside a grouping by start time, newest
            // first. Each grouping therefore forms one run, so the loop below meets a grouping's
            // header condition only at its first event.
            events.sort((o1, o2) -> {

                int e1 = CalendarEventExtension.getGroupingId(o1.getType());
                int e2 = CalendarEventExtension.getGroupingId(o2.getType());

                OffsetDateTime c1 = o1.getTimeStart();
                OffsetDateTime c2 = o2.getTimeStart();

                if (e1 == e2)
                    return c2.compareTo(c1);
                else
                    return e1 - e2;
            });

            for (Event e : events) {

                // Events outside the requested grouping are skipped before any header is made, so
                // groupings that are filtered out get no empty section.
                if (filterGroupingId != null && CalendarEventExtension.getGroupingId(e.getType()) != filterGroupingId)
                    continue;

                // Title and color are computed for every event but are used only for the first
                // event of each grouping, since later ones skip appendSection.
                String headerTitle = CalendarEventTypeExtension.getString(context, e);
                int groupingId = CalendarEventExtension.getGroupingId(e.getType());
                int headerColor = CalendarEventExtension.getColorForGroupingId(context, e);

                if (!dataSource.containsSection(groupingId)) {
                    dataSource.appendSection(new EventHeaderListItemModel(groupingId, headerTitle, headerColor));
                }

                dataSource.add(new EventModel(e));
            }

            // If the grouping filter removed every event, the page closes as well.
            if (dataSource.size() == 0)
                getPresenter().pop();

        }, error -> {
            isBusy.set(false);
            handleApiException(error);
        });
    }

}
