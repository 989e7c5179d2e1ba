package unnamed;

import androidx.compose.runtime.Composer;

import id.selberel.bengkel.data.model.Announcement;

/**
 * Two card contents of the dashboard, picked by kind: 15 the header (the store's name, its address
 * and the date), 14 an announcement (the read marks and the list are kept for the card's caller).
 */
public final class TextBlockContent implements ComposableBlock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TextBlockContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 14) {
            DashboardViewsKt.AnnouncementBlock((Announcement) first, (Composer) composer, 0);
        } else {
            DashboardViewsKt.HeaderBlock((String) first, (String) second, (String) third, (Composer) composer, 0);
        }
        return UnitResult.INSTANCE;
    }
}
