/*
 * Turns the flat horse list into two sections, horses the user owns and horses shared with them,
 * and logs how many of each were loaded. It overrides processLoadedHorses only, so the parent's
 * loading, caching and error fallback feed it unchanged, including cached data.
 */
package horse.equimo.viewmodels.horses;

import horse.equimo.R;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.models.HorseItemModel;

import io.swagger.client.model.Horse;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import mvvm.ViewModelBase;

public class HorseListGroupedViewModel extends HorseListViewModel {

    /**
     * The two ids only need to differ, since they key the sections in dataSource.
     */
    private final int myHorsesSectionId = 10;
    private final int sharedHorsesSectionId = 20;

    public HorseListGroupedViewModel(ViewModelBase parent){
       super(parent);
    }

    @Override
    protected void processLoadedHorses(List<Horse> horses) {
        if (horses == null)
            return;

        dataSource.clear();

        List<HorseItemModel> horseItemModels = horses.stream().map(HorseItemModel::new).collect(Collectors.toList());
        // Owner-flagged horses move ahead of the rest. List.sort is stable, so the API order is
        // kept inside each group, and the owned section, when present, is created first.
        horseItemModels.sort((o1, o2) -> {

            if (o1.hasOwnerFlag() && !o2.hasOwnerFlag())
                return -1;
            if (!o1.hasOwnerFlag() && o2.hasOwnerFlag())
                return 1;

            return 0;
        });

        final AtomicInteger myHorsesCount = new AtomicInteger();
        final AtomicInteger sharedHorsesCount = new AtomicInteger();

        horseItemModels.forEach(r -> {
           int sectionId = 0;

           if (r.hasOwnerFlag())
               sectionId = myHorsesSectionId;
           else
               sectionId = sharedHorsesSectionId;

           // Each horse adds one to exactly one counter, e.g. 3 owned and 2 shared horses give
           // counts 3 and 2.
           myHorsesCount.addAndGet(sectionId == myHorsesSectionId ? 1 : 0);
           sharedHorsesCount.addAndGet(sectionId == sharedHorsesSectionId ? 1 : 0);

            // A section header is appended only when its first horse arrives, so a group with no
            // horses gets no header.
            if (!dataSource.containsSection(sectionId)) {
                String title = localize(sectionId == myHorsesSectionId ? R.string.horse_list_group_owner : R.string.horse_list_group_shared);
                dataSource.appendSection(sectionId, title);
            }
            dataSource.appendItemToSection(r, sectionId);
        });

        // Counts are logged as strings; String.valueOf on an AtomicInteger gives its current
        // number.
        AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_HORSES_LOADED, new HashMap<AnalyticsManager.AnalyticsParam, String>(){
            {
                put(AnalyticsManager.AnalyticsParam.PARAM_HORSES_OWNED_COUNT, String.valueOf(myHorsesCount));
                put(AnalyticsManager.AnalyticsParam.PARAM_HORSES_SHARED_COUNT, String.valueOf(sharedHorsesCount));
            }
        });
    }
}
