/*
 * Modifier node that links a Compose host view to Android focus and scrolling. measure passes the
 * child through at its own size and attaches the rulers callback. bringIntoView converts a child
 * rectangle to root coordinates and asks the host view to show it. handleKeyEvent maps navigation
 * keys to focus directions and moves focus inside Compose; for next and previous it falls back to
 * Android's FocusFinder when Compose does not report a move.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusKeyHandler extends ModifierNodeBase
        implements LayoutNodeModifier, BringIntoViewHandler, PositionObserver, KeyEventHandler, TraversableNode {
    public final ComposeHostView view;
    /**
     * Created with tag 2 and this node, and handed to the layout result that measure returns.
     */
    public final HostCallback rulers = new HostCallback(2, this);

    public FocusKeyHandler(ComposeHostView hostView) {
        this.view = hostView;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child is measured with the incoming constraints unchanged, and its width and height
        // become this node's size, with an empty alignment map.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, 0);
        return scope.layout(width, height, EmptyResult.emptyMap, this.rulers, placeAction);
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates coordinates, RectProvider rectProvider,
            BaseContinuation continuation) {
        // Offset 0 in local space maps to the node's root position, which then shifts the provided
        // bounds. A null rectangle means nothing is requested.
        long offset = coordinates.localToRoot(0L);
        Bounds bounds = (Bounds) rectProvider.get();
        Bounds rootBounds;
        if (bounds != null) {
            rootBounds = bounds.translate(offset);
        } else {
            rootBounds = null;
        }
        if (rootBounds != null) {
            // Edges are truncated to int pixels, so a left edge of 10.7 becomes 10.
            Rect rect = new Rect((int) rootBounds.left, (int) rootBounds.top, (int) rootBounds.right,
                    (int) rootBounds.bottom);
            this.view.requestRectangleOnScreen(rect, false);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onGloballyPositioned(PositionInfo positionInfo) {
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final Object getRulerKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        int[] directionMap = FocusDirections.map;
        // Keys map to direction codes as follows: previous 2, next 1, Tab 1 (or 2 with Shift),
        // right 4, left 3, up or page up 5, down or page down 6, center or either enter 7, back or
        // escape 8. Any other key yields null, and the event is not handled.
        long key = KeyEvents.getKey(keyEvent);
        Integer androidDirection = null;
        int fallbackDirection = 2;
        FocusDirection direction;
        if (Keys.matches(key, Keys.navigatePrevious)) {
            direction = new FocusDirection(2);
        } else if (Keys.matches(key, Keys.navigateNext)) {
            direction = new FocusDirection(1);
        } else if (Keys.matches(key, Keys.tab)) {
            direction = new FocusDirection(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (Keys.matches(key, Keys.directionRight)) {
            direction = new FocusDirection(4);
        } else if (Keys.matches(key, Keys.directionLeft)) {
            direction = new FocusDirection(3);
        } else if (Keys.matches(key, Keys.directionUp) || Keys.matches(key, Keys.pageUp)) {
            direction = new FocusDirection(5);
        } else if (Keys.matches(key, Keys.directionDown) || Keys.matches(key, Keys.pageDown)) {
            direction = new FocusDirection(6);
        } else if (Keys.matches(key, Keys.directionCenter) || Keys.matches(key, Keys.enter)
                || Keys.matches(key, Keys.numPadEnter)) {
            direction = new FocusDirection(7);
        } else {
            direction = (Keys.matches(key, Keys.back) || Keys.matches(key, Keys.escape)) ? new FocusDirection(8) : null;
        }
        if (direction != null) {
            int value = direction.value;
            // Only events whose type code is 2 try to move focus; all others fall through to
            // return false.
            if (KeyEvents.getType(keyEvent) == 2) {
                ComposeHostView host = this.view;
                ((FocusManagerImpl) host.getFocusOwner()).getClass();
                Bounds focusRect = host.getEmbeddedViewFocusRect();
                FocusOwner focusOwner = host.getFocusOwner();
                HostCallback onFocusMoved = new HostCallback(1, direction);
                Boolean moved = ((FocusManagerImpl) focusOwner).moveFocus(value, focusRect, onFocusMoved);
                // A null result from moveFocus counts as a move, so the key is consumed.
                if (moved != null ? moved.booleanValue() : true) {
                    return true;
                }
                // Only next (1) and previous (2) reach the Android search. The checks below send
                // them to View.FOCUS_FORWARD (2) and View.FOCUS_BACKWARD (1) respectively.
                if (value == 1 || value == 2) {
                    // Maps the focus direction to an android.view.View focus direction.
                    if (value == 5) {
                        androidDirection = 33;
                    } else if (value == 6) {
                        androidDirection = 130;
                    } else if (value == 3) {
                        androidDirection = 17;
                    } else if (value == 4) {
                        androidDirection = 66;
                    } else if (value == 1) {
                        androidDirection = 2;
                    } else if (value == 2) {
                        androidDirection = 1;
                    }
                    // fallbackDirection 2 is used when none of the checks above matched.
                    int viewDirection = androidDirection != null ? androidDirection.intValue() : fallbackDirection;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View rootView = host.getRootView();
                    rootView.getClass();
                    View nextFocus = focusFinder.findNextFocus((ViewGroup) rootView, host.getView(), viewDirection);
                    // If FocusFinder finds no view, or only the host itself, focus is resolved
                    // back inside Compose and that result is returned. Otherwise false lets
                    // Android handle the key.
                    if (nextFocus == null || nextFocus.equals(host)) {
                        return ((FocusManagerImpl) host.getFocusOwner()).resolveFocus(value);
                    }
                }
            }
        }
        return false;
    }
}
