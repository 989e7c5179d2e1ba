/*
 * Sets up a hidden overlay view inside a view group so that it can follow window insets and inset
 * animations. The constructor records the group's solid background color and creates the overlay
 * with an insets listener and an animation callback attached. It then inserts the overlay as the
 * group's first child, either at once or after a child whose attach state differs from the
 * group's.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class InsetsOverlay {
    /**
     * Both this field and previousInsets start at NONE rather than null.
     */
    public InsetValues insets = InsetValues.NONE;
    public final BackgroundColorView overlayView;
    public InsetValues previousInsets;
    public final ArrayList entries;
    public int backgroundColor;

    public InsetsOverlay(ViewGroup viewGroup) {
        int i;
        ArrayList arrayList = new ArrayList();
        this.entries = arrayList;
        InsetValues noInsets = InsetValues.NONE;
        this.previousInsets = noInsets;
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable yields a color; any other background, or none at all, leaves
        // backgroundColor at 0.
        ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
        if (colorDrawable != null) {
            i = colorDrawable.getColor();
        } else {
            i = 0;
        }
        this.backgroundColor = i;
        BackgroundColorView backgroundColorView = new BackgroundColorView(this, viewGroup.getContext(), viewGroup);
        this.overlayView = backgroundColorView;
        // 8 is View.GONE, so the overlay takes no layout space, and setWillNotDraw(true) skips its
        // own drawing.
        backgroundColorView.setVisibility(8);
        backgroundColorView.setWillNotDraw(true);
        OverlayInsetsListener insetsListener = new OverlayInsetsListener(0, this);
        WeakHashMap weakHashMap = ViewCompatState.cache;
        ViewInsetsCompat.setInsetsListener(backgroundColorView, insetsListener);
        InsetsAnimationCompat.setCallback(backgroundColorView, new OverlayAnimationCallback(this));
        // Find the last child whose attach state differs from the parent's
        View view = null;
        for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = viewGroup.getChildAt(childCount);
            if (childAt.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                view = childAt;
                break;
            }
        }
        // With no mismatched child the overlay is added at index 0 right away, which puts it
        // before the other children in drawing order. Otherwise the insertion waits on that
        // child's attach state change.
        if (view == null) {
            viewGroup.addView(backgroundColorView, 0);
        } else {
            view.addOnAttachStateChangeListener(new DeferredAttachListener(viewGroup, backgroundColorView, 0));
        }
    }
}
