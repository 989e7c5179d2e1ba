/*
 * Adapts a CTTabsImpl to a Function over an integer index: kind 0 returns the tab at that index,
 * and any other kind inserts a new tab there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;

public final class TabsFunction implements Function {
    public final int kind;
    public final CTTabsImpl tabs;

    public TabsFunction(CTTabsImpl tabs, int kind) {
        this.kind = kind;
        this.tabs = tabs;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        CTTabsImpl tabs = this.tabs;
        // Unboxing a null argument throws NullPointerException.
        int number = (Integer) o;
        switch (kind) {
            case 0:
                return tabs.getTabArray(number);
            default:
                return tabs.insertNewTab(number);
        }
    }
}
