/*
 * Wraps a MonitorBase as a list item so the generic list code can render it with the BLE monitor
 * cell layout.
 */
package horse.equimo.models;

import horse.equimo.R;
import horse.equimo.ble.MonitorBase;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

public class BLEMonitorModel extends BaseListItemModel<MonitorBase>
{
    public BLEMonitorModel(MonitorBase monitor) {
        super(monitor);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_ble_monitor;
    }
}
