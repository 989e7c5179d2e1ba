/*
 * Runs one of two stored zero-argument actions chosen by kind, using the three untyped slots as
 * that action's inputs. Kind 0 sorts a list. Any other kind detaches a listener from a view and
 * drops a part factory from the view's tag.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class DeferredAction extends ArityLambda implements ExportTask {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.ExportTask
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OrderingStrategy orderingStrategy = ((SortingContext) this.first).strategy;
                // getClass() throws a NullPointerException on a null strategy before the items are
                // fetched.
                orderingStrategy.getClass();
                List items = ((ListSource) this.second).items();
                // The sort key comes from the search request's options, and the result is whatever
                // the strategy's sort returns.
                return orderingStrategy.sort(((SearchRequest) this.third).options.sortKey, items);
            default:
                View view = (HostView) this.first;
                view.removeOnAttachStateChangeListener((AttachListener) this.second);
                XmlPartFactory xmlPartFactory = (XmlPartFactory) this.third;
                // The factory is removed from the parts kept in the view's tag. getOrCreateTag
                // supplies that tag when the view has none yet.
                WorkOrderScreensKt.getOrCreateTag(view).parts.remove(xmlPartFactory);
                return UnitValue.INSTANCE;
        }
    }
}
