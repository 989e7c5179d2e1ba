/*
 * Coroutine body that keeps a category name state and a category id state in step with a list of
 * categories held in another state. Kind 0 fills in whichever value is missing. A non-blank name
 * with no id gets the id of the first category whose name matches, and a blank name with an id
 * gets that category's name. Any other kind only does the name-to-id step. i builds a fresh copy
 * bound to a new continuation, and invoke runs w on that copy, so each instance carries only the
 * three states and the kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import id.selberel.bengkel.data.entity.Category;

import java.util.Iterator;
import java.util.List;

public final class CategoryResolver extends mg8 implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in i and w. 0 resolves both directions; any other value resolves only
     * name to id.
     */
    public final int kind;
    public final MutableState categoryName;
    public final MutableState categoryId;
    public final MutableState categories;

    public CategoryResolver(MutableState cartGroup, MutableState cartGroup2, MutableState cartGroup3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.categoryName = cartGroup;
        this.categoryId = cartGroup2;
        this.categories = cartGroup3;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // Any non-zero kind is copied as 1, which w handles the same way as every other non-zero
        // kind.
        switch (this.kind) {
            case 0:
                return new CategoryResolver(this.categoryName, this.categoryId, this.categories, continuation, 0);
            default:
                return new CategoryResolver(this.categoryName, this.categoryId, this.categories, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same thing: a new copy bound to the given continuation runs w with
        // Unit, and Unit is returned whatever w returns.
        switch (this.kind) {
            case 0:
                ((CategoryResolver) i(continuation, scope)).w(unitValue);
                return unitValue;
            default:
                ((CategoryResolver) i(continuation, scope)).w(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object w(Object obj) {
        int kind = this.kind;
        // Reused by both searches in kind 0 to hold the first matching category, or null when
        // nothing matched.
        Object found = null;
        Unit unitValue = UnitValue.INSTANCE;
        MutableState cartGroup = this.categories;
        MutableState cartGroup2 = this.categoryName;
        MutableState cartGroup3 = this.categoryId;
        switch (kind) {
            case 0:
                t6a.d(obj);
                // Example: name "Oli", id null, list [Category(3,"Ban"), Category(7,"Oli")] gives
                // id 7L. When no name matches, the id stays null and nothing is written.
                if (!StringChecks.isBlank((String) cartGroup2.getValue()) && cartGroup3.getValue() == null) {
                    Iterator it = ((List) cartGroup.getValue()).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Equality.areEqual(((Category) next).getName(), (String) cartGroup2.getValue())) {
                            found = next;
                            break;
                        }
                    }
                    Category category = (Category) found;
                    if (category != null) {
                        cartGroup3.setValue(new Long(category.getId()));
                    }
                }
                // Returns early unless the id is set and the name is blank. For example, id 7 with
                // a blank name looks up category 7 and writes its name back.
                if (cartGroup3.getValue() == null || !StringChecks.isBlank((String) cartGroup2.getValue())) {
                    return unitValue;
                }
                Iterator it2 = ((List) cartGroup.getValue()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    long id = ((Category) next2).getId();
                    Long l = (Long) cartGroup3.getValue();
                    // The id state is read again for each element, and a null id matches no
                    // category.
                    if (l != null && id == l.longValue()) {
                        found = next2;
                        break;
                    }
                }
                Category category2 = (Category) found;
                if (category2 != null) {
                    cartGroup2.setValue(category2.getName());
                }
                return unitValue;
            default:
                t6a.d(obj);
                // Kind 1 stops after the name-to-id direction, so a blank name stays blank even
                // when an id is set.
                if (!StringChecks.isBlank((String) cartGroup2.getValue()) && cartGroup3.getValue() == null) {
                    Iterator it3 = ((List) cartGroup.getValue()).iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        Object next3 = it3.next();
                        if (Equality.areEqual(((Category) next3).getName(), (String) cartGroup2.getValue())) {
                            found = next3;
                            break;
                        }
                    }
                    Category category3 = (Category) found;
                    if (category3 != null) {
                        cartGroup3.setValue(new Long(category3.getId()));
                    }
                }
                return unitValue;
        }
    }
}
