/*
 * Holds the state for building an alert dialog inside a given window: the context, the owning
 * dialog, layout resource ids read from the theme, and the views and content that later fill those
 * layouts. The constructor creates a button click listener bound to this controller and a handler
 * that holds only a weak reference to the dialog, so the handler does not keep the dialog
 * reachable. Theme attributes are read once into final fields, and the typed array is recycled
 * before the constructor ends. resolveViewGroup picks which of two candidate views becomes a
 * container, inflating a ViewStub when needed.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public final ButtonClickListener buttonHandler;
    public final Context context;
    /**
     * -1 means no list item is checked.
     */
    public int checkedItem = -1;
    public final DialogHandler dialogRef;
    public final AppDialog dialogInterface;
    public final Window window;
    public NestedScrollView scrollView;
    public final int layoutId;
    public final int listLayoutId;
    public final int listItemLayoutId;
    public final int buttonPanelLayoutId;
    public final boolean showTitle;
    public View customView;
    public TextView titleView;
    public ImageView iconView;
    public TextView messageView;
    public AlertController$RecycleListView listView;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Drawable icon;
    public CharSequence title;

    public ListAdapter adapter;

    public AlertDialogController(Context context, AppDialog appDialog, Window window) {
        this.context = context;
        this.dialogInterface = appDialog;
        this.window = window;
        this.buttonHandler = new ButtonClickListener(1, this);
        DialogHandler dialogHandler = new DialogHandler();
        // A weak reference lets the dialog be collected even while the handler is still alive.
        dialogHandler.dialogReference = new WeakReference(appDialog);
        this.dialogRef = dialogHandler;
        // Reads the dialog attributes from the theme with the given default style attribute; each
        // getResourceId falls back to 0 when the attribute is absent.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(null, Styleables.alertDialogAttrs, 2130968620, 0);
        this.layoutId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        typedArrayObtainStyledAttributes.getResourceId(2, 0);
        this.listLayoutId = typedArrayObtainStyledAttributes.getResourceId(4, 0);
        typedArrayObtainStyledAttributes.getResourceId(5, 0);
        this.listItemLayoutId = typedArrayObtainStyledAttributes.getResourceId(7, 0);
        this.buttonPanelLayoutId = typedArrayObtainStyledAttributes.getResourceId(3, 0);
        // Defaults to true when the theme leaves the attribute unset.
        this.showTitle = typedArrayObtainStyledAttributes.getBoolean(6, true);
        typedArrayObtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Recycling releases the TypedArray, so no read may follow this call.
        typedArrayObtainStyledAttributes.recycle();
        // Asks the dialog's delegate for a window feature; window features have to be requested
        // before content is set on the window.
        appDialog.getDelegate().requestWindowFeature(1);
    }

    public static ViewGroup resolveViewGroup(View view, View view2) {
        // Prefers the first view. If it is null, the second view is used instead and inflated when
        // it is a ViewStub.
        if (view == null) {
            return (ViewGroup) (view2 instanceof ViewStub ? ((ViewStub) view2).inflate() : view2);
        }
        // When the first view wins, the second is detached from its parent so that only one of the
        // two stays in the hierarchy.
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        // Inflating a stub replaces it in its parent and returns the inflated root, which is then
        // cast to ViewGroup.
        return (ViewGroup) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
    }
}
