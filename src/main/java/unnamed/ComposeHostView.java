/*
 * Hosts Compose content given as a SuspendFunction kept in a snapshot state (coroutineContext).
 * setContent stores the function and builds the composition at once when the view is attached or
 * already has a compose context. Content reads the state on each pass, so a later setContent
 * recomposes with the new function.
 */
package unnamed;

import android.app.Activity;

public final class ComposeHostView
extends ComposeViewBase {
    public boolean tooltip;
    public final ParcelableMutableState coroutineContext = StateFactory.create(null);

    public ComposeHostView(Activity activity) {
        super(activity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.tooltip;
    }

    public final void setContent(SuspendFunction suspendFunction) {
        // Set before the composition is created. Until the first setContent,
        // getShouldCreateCompositionOnAttachedToWindow returns false.
        this.tooltip = true;
        this.coroutineContext.setValue(suspendFunction);
        if (!this.isAttachedToWindow() && this.getComposeViewContext$ui() == null) {
            return;
        }
        this.ensureCompositionCreated();
    }

    @Override
    public final void Content(int flags, Composer composer) {
        composer.startRestartGroup(420213850);
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldRender(dirty & 1, (dirty & 3) != 2)) {
            SuspendFunction suspendFunction = (SuspendFunction) this.coroutineContext.getValue();
            // With no content a group is still opened and closed, under a different key, so the
            // group structure matches either way.
            if (suspendFunction == null) {
                composer.startGroup(-1238823553);
            } else {
                composer.startGroup(98585282);
                suspendFunction.invoke(composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeAction(this, flags, 3);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }
}
