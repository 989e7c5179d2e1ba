/*
 * Implements many small composable blocks that share one navigation controller, held in backup.
 * The mode picks the block inside m. Some modes draw a top app bar, some draw an icon button whose
 * click handler is remembered in the composer, and some draw a whole page. Top-bar modes build
 * their navigation icon by wrapping a new SettingsScreenLambda with another mode through dla.g, so
 * one instance draws the bar and a second draws its icon. Every branch returns the Unit value
 * m09.a.
 */
package unnamed;

public final class SettingsScreenLambda implements da4 {
    /**
     * Branch selector for m. Values 0 to 28 have their own branches; anything else, such as 29,
     * gets the default icon button.
     */
    public final int mode;
    /**
     * Controller handed to every handler, nested block and page built here. It is also the key
     * that decides when a remembered click handler is rebuilt.
     */
    public final by5 backup;

    /**
     * The mode comes straight from i.
     */
    public SettingsScreenLambda(by5 navController, int i) {
        this.mode = i;
        this.backup = navController;
    }

    /**
     * The mode is taken from the last argument; i is not stored.
     */
    public SettingsScreenLambda(by5 navController, int i, int i2) {
        this.mode = i2;
        this.backup = navController;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int mode = this.mode;
        final by5 backup = this.backup;
        // Marker compared by identity with what composer.S returns; a match means no handler has
        // been stored yet, so one must be built.
        mr5 emptyMarker = qe2.a;
        // z stays false, so every "? true : z" condition below reduces to the plain (bits & 3) !=
        // 2 test.
        boolean z = false;
        kotlin.Unit unitValue = m09.a;
        switch (mode) {
            case 0: {
                nb4 composer = (nb4) obj;
                // V receives bit 0 of obj2 and whether the low two bits differ from 2: bits of 2
                // give false, while 0, 1 or 3 give true. When V returns false, the branch calls Y
                // and draws nothing.
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Reuses the handler stored in the composer. A new NavigationCallbacks with
                    // code 27 is built and stored with o0 only when backup changed or the slot
                    // still holds the marker, so recompositions with the same controller keep a
                    // single handler instance.
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        onClick = new NavigationCallbacks(backup, 27);
                        composer.o0(onClick);
                    }
                    // App bar with the fixed title "Restore dari Backup"; its trailing ints 6 and
                    // 12 match those used in case 20.
                    AppTopBarKt.AppTopBar("Restore dari Backup", (n94) onClick, null, 0L, composer, 6, 12);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 1: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Same remember pattern with code 28, feeding an icon button that shows
                        // IconButtonContent.icon.
                        onClick = new NavigationCallbacks(backup, 28);
                        composer.o0(onClick);
                    }
                    // lla.b receives the handler, the icon content and the same fixed trailing
                    // arguments as every icon-button branch in this method.
                    lla.b((n94) onClick, null, false, null, null, IconButtonContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 2: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Case 2 differs from case 1 only in its handler code, 29, and its icon,
                        // NavIconContent.icon.
                        onClick = new NavigationCallbacks(backup, 29);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, NavIconContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 3: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Case 3 draws a bar whose navigation icon is this class again in mode 4,
                    // keyed in dla.g by a fixed number.
                    ca2 navigationIcon = dla.g(-621413276, new SettingsScreenLambda(backup, 4), composer);
                    // Actions come from TopBarActions with code 5, keyed by a different fixed
                    // number.
                    ca2 actions = dla.g(-1176555827, new TopBarActions(backup, 5), composer);
                    // The container colour is a fixed rka.c constant, unlike cases 6 and 9, which
                    // read theirs from the composer.
                    zt8 colors = ama.h(rka.c(4284513675L), 0L, 0L, 0L, composer, 62);
                    tp.c(RunBlocking.title, null, navigationIcon, actions, 0.0f, null, colors, composer, 3462, 178);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 4: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Navigation icon for case 3's bar: a button whose remembered handler is
                        // NavigationActions with code 1.
                        onClick = new NavigationActions(backup, 1);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, RunBlocking.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 5: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon button with handler NavigationActions code 4 and
                        // CoroutineLauncher.icon.
                        onClick = new NavigationActions(backup, 4);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, CoroutineLauncher.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 6: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Bar whose navigation icon is mode 7.
                    ca2 navigationIcon = dla.g(1939812503, new SettingsScreenLambda(backup, 7), composer);
                    // The container colour is field p of the u62 read from the composer through
                    // w62.a, so it follows that value rather than a fixed constant.
                    zt8 colors = ama.h(((u62) composer.k(w62.a)).p, 0, 0, 0, composer, 62);
                    // No actions block is passed, so the trailing ints are 390 and 186 instead of
                    // case 3's 3462 and 178.
                    tp.c(PrimaryTopBarContent.title, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 7: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon for case 6's bar, with handler NavigationActions code 5.
                        onClick = new NavigationActions(backup, 5);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, PrimaryTopBarContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 8: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon for case 9's bar, with handler NavigationActions code 6.
                        onClick = new NavigationActions(backup, 6);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, PrimaryHeaderContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 9: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Same layout as case 6, but its icon is mode 8 and its title is
                    // PrimaryHeaderContent.title.
                    ca2 navigationIcon = dla.g(1066350800, new SettingsScreenLambda(backup, 8), composer);
                    zt8 colors = ama.h(((u62) composer.k(w62.a)).p, 0, 0, 0, composer, 62);
                    tp.c(PrimaryHeaderContent.title, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 10: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon button with NavigationActions code 8 and ToolbarIconContent.icon.
                        onClick = new NavigationActions(backup, 8);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, ToolbarIconContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 11: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Icon is mode 12; the colour is a fixed rka.c constant.
                    ca2 navigationIcon = dla.g(-511505747, new SettingsScreenLambda(backup, 12), composer);
                    zt8 colors = ama.h(rka.c(4288423856L), 0L, 0L, 0L, composer, 62);
                    tp.c(PurpleTopBarContent.title, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 12: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Handler NavigationActions code 22, for the icon of case 11's bar.
                        onClick = new NavigationActions(backup, 22);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, PurpleTopBarContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 13: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Uses tp.a rather than tp.c; the navigation icon is mode 15.
                    ca2 navigationIcon = dla.g(-1972115488, new SettingsScreenLambda(backup, 15), composer);
                    long contentColor = n62.e;
                    // The container colour is field w of the composer-provided u62, and n62.e
                    // fills two further colour arguments, so the mask becomes 50 instead of 62.
                    zt8 colors = ama.h(((u62) composer.k(w62.a)).w, contentColor, contentColor, 0, composer, 50);
                    tp.a(CenteredTopBarContent.title, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 14: {
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                // Whole page: obj2 is only type-checked, and the page gets a fixed v2a.d(1) rather
                // than the incoming bits.
                SettingsPageKt.SettingsPage(backup, composer, v2a.d(1));
                return unitValue;
            }
            case 15: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon for case 13's bar, with handler NavigationHandlers code 10.
                        onClick = new NavigationHandlers(backup, 10);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, CenteredTopBarContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 16: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon button with NavigationHandlers code 13 and HeaderIconContent.icon.
                        onClick = new NavigationHandlers(backup, 13);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, HeaderIconContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 17: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon for case 18's bar, with handler NavigationListeners code 3.
                        onClick = new NavigationListeners(backup, 3);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, VioletTopBarContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 18: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Bar whose icon comes from mode 17, with a fixed rka.c colour.
                    ca2 navigationIcon = dla.g(-2068657634, new SettingsScreenLambda(backup, 17), composer);
                    zt8 colors = ama.h(rka.c(4284612842L), 0L, 0L, 0L, composer, 62);
                    tp.c(VioletTopBarContent.title, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 19: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon button with NavigationListeners code 4 and ActionIconContent.icon.
                        onClick = new NavigationListeners(backup, 4);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, ActionIconContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 20: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // App bar titled "Backup & Restore", whose back handler is
                        // NavigationListeners code 5.
                        onClick = new NavigationListeners(backup, 5);
                        composer.o0(onClick);
                    }
                    AppTopBarKt.AppTopBar("Backup & Restore", (n94) onClick, null, 0L, composer, 6, 12);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 21: {
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                // Page branch like case 14: obj2 is only type-checked, and v2a.d(1) is fixed.
                OptionsPageKt.OptionsPage(backup, composer, v2a.d(1));
                return unitValue;
            }
            case 22: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The colour is read before the handler is remembered and is passed as
                    // AppTopBar's fourth argument.
                    long constantValue = FormConstants.topBarColor;
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        onClick = new NavigationListeners(backup, 8);
                        composer.o0(onClick);
                    }
                    // Unlike cases 0 and 20, this bar also gets an actions block from
                    // TopBarActions code 18 and a colour, with trailing ints 3462 and 0 instead of
                    // 6 and 12.
                    AppTopBarKt.AppTopBar("Promo Stamp", (n94) onClick, dla.g(2009833685, new TopBarActions(backup, 18), composer), constantValue, composer, 3462, 0);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 23: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Bar with icon mode 24 and a fixed rka.c colour.
                    ca2 navigationIcon = dla.g(-1431841858, new SettingsScreenLambda(backup, 24), composer);
                    zt8 colors = ama.h(rka.c(4294940672L), 0L, 0L, 0L, composer, 62);
                    tp.c(OrangeTopBarContent.title, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 24: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon for case 23's bar, with handler NavigationListeners code 9.
                        onClick = new NavigationListeners(backup, 9);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, OrangeTopBarContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 25: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        // Icon for case 26's bar, with handler NavigationListeners code 10.
                        onClick = new NavigationListeners(backup, 10);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, OrangeHeaderContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 26: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Same fixed colour as case 23, but the icon is mode 25 and the title is
                    // OrangeHeaderContent.title.
                    ca2 navigationIcon = dla.g(610216858, new SettingsScreenLambda(backup, 25), composer);
                    zt8 colors = ama.h(rka.c(4294940672L), 0L, 0L, 0L, composer, 62);
                    tp.c(OrangeHeaderContent.title, null, navigationIcon, null, 0.0f, null, colors, composer, 390, 186);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
            case 27: {
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                // Page branch that type-checks obj2 and passes the fixed v2a.d(1) to DetailsPage.
                DetailsPageKt.DetailsPage(backup, composer, v2a.d(1));
                return unitValue;
            }
            case 28: {
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                // Same pattern for OverviewPage.
                OverviewPageKt.OverviewPage(backup, composer, v2a.d(1));
                return unitValue;
            }
            // Covers mode 29 and any value above 28 or below 0: an icon button with
            // NavigationListeners code 11 and BackIconContent.icon.
            default: {
                nb4 composer = (nb4) obj;
                if (composer.V(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : z)) {
                    boolean changed = composer.i(backup);
                    Object onClick = composer.S();
                    if (changed || onClick == emptyMarker) {
                        onClick = new NavigationListeners(backup, 11);
                        composer.o0(onClick);
                    }
                    lla.b((n94) onClick, null, false, null, null, BackIconContent.icon, composer, 1572864, 62);
                    return unitValue;
                }
                composer.Y();
                return unitValue;
            }
        }
    }
}
