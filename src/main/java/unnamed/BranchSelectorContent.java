/*
 * Compose content for the branch screens, in two variants picked by which constructor was called.
 * Variant 0 draws BranchHeader titled "Semua Cabang", with a remembered NavAction as its action
 * and BranchMenuContent variant 1 as its body. Any other caseIndex draws an AppBar with a
 * NavigationLambda icon, LoyaltyRewardContent actions and a fixed color set. The scope, context
 * and four MutableState holders are only passed on to the nested content and are never read here.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambda;

public final class BranchSelectorContent implements SuspendFunction {
    public final int caseIndex;
    public final MutableState cart;
    public final Context context;
    public final NavController navigator;
    public final MutableState session;
    public final MutableState settings;
    public final CoroutineScope scope;
    public final MutableState userState;

    /**
     * Both constructors take the same arguments and differ only in where the CoroutineScope sits.
     * Putting the scope right after the navigator selects caseIndex 0, the header variant.
     */
    public BranchSelectorContent(NavController navigator, CoroutineScope scope, Context context, MutableState cart, MutableState userState, MutableState settings, MutableState session) {
        this.caseIndex = 0;
        this.navigator = navigator;
        this.scope = scope;
        this.context = context;
        this.cart = cart;
        this.userState = userState;
        this.settings = settings;
        this.session = session;
    }

    /**
     * Putting the scope after cart picks this overload instead, which gives caseIndex 1, the
     * app-bar variant.
     */
    public BranchSelectorContent(NavController navigator, Context context, MutableState cart, CoroutineScope scope, MutableState userState, MutableState settings, MutableState session) {
        this.caseIndex = 1;
        this.navigator = navigator;
        this.context = context;
        this.cart = cart;
        this.scope = scope;
        this.userState = userState;
        this.settings = settings;
        this.session = session;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int index = this.caseIndex;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Draws only when shouldRender agrees, given bit 0 of flags and whether the low
                // two bits differ from 2. Otherwise the group is skipped unchanged.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    NavController navController = this.navigator;
                    boolean changed = composer.changed(navController);
                    Object remembered = composer.rememberedValue();
                    // The NavAction is rebuilt only when the navigator differs from the last one
                    // seen or nothing is remembered yet. Recompositions with the same controller
                    // therefore reuse one instance.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new NavAction(navController, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposableLambda composableLambda = ComposableLambdaFactory.create(575369159, new BranchMenuContent(this.scope, this.context, this.cart, this.userState, this.settings, this.session, 1), composer);
                    BranchHeader.render("Semua Cabang", (ExportTask) remembered, composableLambda, 0L, composer, 390, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // default covers every caseIndex other than 0, though the constructors only ever set
            // 1.
            default: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    ComposableLambda navigationIcon = ComposableLambdaFactory.create(-91879765, new NavigationLambda(this.navigator, 28), composer);
                    ComposableLambda actions = ComposableLambdaFactory.create(-980518828, new LoyaltyRewardContent(this.navigator, this.scope, this.context, this.cart, this.userState, this.settings, this.session), composer);
                    // The container color is a fixed ARGB value. The content color and the two
                    // other slots passed to BarColors.create all use Sizes.CONTENT_COLOR.
                    long containerColor = ColorValues.fromArgb(4282339765L);
                    long contentColor = Sizes.CONTENT_COLOR;
                    BarColorSet colors = BarColors.create(containerColor, contentColor, contentColor, contentColor, composer, 34);
                    AppBar.render(HeaderContents.MAIN, null, navigationIcon, actions, 0.0f, null, colors, composer, 3462, 178);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
