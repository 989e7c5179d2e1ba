package unnamed.vehicleform;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.Customer;
import unnamed.Callback;
import unnamed.UnitValue;

/**
 * The vehicle form's customer picker select (VehicleFormKt names it SearchMatcher; in package
 * unnamed that is a matcher by kind): the picked customer becomes the owner and the picker closes.
 */
public final class SearchMatcher implements Callback {
    private final MutableState<Object> selected;
    private final MutableState<Object> pickerOpen;

    public SearchMatcher(MutableState<Object> selected, MutableState<Object> pickerOpen, int kind) {
        this.selected = selected;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public Object invoke(Object customer) {
        selected.setValue(((Customer) customer).getId());
        pickerOpen.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
