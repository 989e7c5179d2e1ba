/*
 * Mirrors the parent group's background color into the shared InsetsOverlay on each configuration
 * change and tells the overlay's listeners when it really changed. The view keeps no color of its
 * own; the last seen color lives in the overlay, so a change that leaves the color the same
 * notifies no one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final /* synthetic */ InsetsOverlay holder;
    public final /* synthetic */ ViewGroup parentGroup;

    public BackgroundColorView(InsetsOverlay insetsOverlay, Context context, ViewGroup viewGroup) {
        super(context);
        this.holder = insetsOverlay;
        this.parentGroup = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        InsetsOverlay insetsOverlay = this.holder;
        ArrayList arrayList = insetsOverlay.listeners;
        Drawable background = this.parentGroup.getBackground();
        // Only a ColorDrawable yields a color; any other drawable, or a null background, counts as
        // 0.
        int backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        if (insetsOverlay.backgroundColor != backgroundColor) {
            insetsOverlay.backgroundColor = backgroundColor;
            // Listeners are called from the end of the list back to index 0.
            int listenerSize = arrayList.size() - 1;
            while (listenerSize >= 0) {
                ((BackgroundColorListener) arrayList.get(listenerSize)).onBackgroundColorChanged(backgroundColor);
                listenerSize--;
            }
        }
    }
}
