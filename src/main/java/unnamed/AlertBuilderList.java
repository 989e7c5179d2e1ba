/*
 * Holds one int, size, and one untyped storage object, and each method casts storage to its own
 * type. add, contains and remove treat it as a long[] whose first size slots are in use. put and
 * trimCache treat it as a LinkedHashMap from yl5 keys to ArrayLists of i87 entries and use size as
 * a put counter. create treats it as a jd and passes size on as an int, and hasNext treats it as
 * an ArrayList with size as a cursor. The constructor used decides which methods can run, since a
 * mismatched cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AlertBuilderList {
    /**
     * Its meaning depends on the method: element count, put counter, int passed to the od
     * constructor, or list cursor.
     */
    public int size;
    public Object storage;

    /**
     * Values already present are ignored, so each value is held once. When the array is full it
     * grows to max(size + 1, twice its length): length 4 with 4 used becomes 8, and length 0
     * becomes 1.
     */
    public void add(long j) {
        if (!contains(j)) {
            int i = this.size;
            long[] jArr = (long[]) this.storage;
            if (i >= jArr.length) {
                long[] copyOf = Arrays.copyOf(jArr, Math.max(i + 1, jArr.length * 2));
                this.storage = copyOf;
                jArr = copyOf;
            }
            jArr[i] = j;
            int i2 = this.size;
            // i was read from size just above, so the two match here and size grows by one.
            if (i >= i2) {
                this.size = i2 + 1;
            }
        }
    }

    /**
     * Resets the put counter, then walks every key's list. Entries whose b.get() yields null are
     * dropped, and a key is removed once its list holds no live entry.
     */
    public void trimCache() {
        this.size = 0;
        Iterator it = ((LinkedHashMap) this.storage).values().iterator();
        while (true) {
            Object obj = null;
            if (!it.hasNext()) {
                return;
            }
            ArrayList arrayList = (ArrayList) it.next();
            // Lists of zero or one entry take a short path. The entry returned by g62.J is checked
            // once, and the key is removed if that entry is null or its referent is gone.
            if (arrayList.size() <= 1) {
                i87 cachedBitmap = (i87) g62.J(arrayList);
                if (cachedBitmap != null) {
                    obj = (Bitmap) cachedBitmap.b.get();
                }
                if (obj == null) {
                    it.remove();
                }
            } else {
                // Drops entries whose bitmap has been collected, shifting the index for each removal
                int size = arrayList.size();
                // Example with [dead, live, dead]. At i2 0, index 0 is removed and i becomes 1. At
                // i2 1, index 0 is live. At i2 2, index 1 is removed, leaving [live].
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    if (((i87) arrayList.get(i2 - i)).b.get() == null) {
                        arrayList.remove(i2 - i);
                        i++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Scans only the first size slots, so stale values that remove leaves beyond size are never
     * matched.
     */
    public boolean contains(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (((long[]) this.storage)[i2] == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds an od from the jd in storage, passing size as the second constructor argument. The
     * jd's parts are then copied onto the md held in the od's r0 field.
     */
    public od create() {
        jd dialogParams = (jd) this.storage;
        od appDialog = new od(dialogParams.a, this.size);
        View view = dialogParams.e;
        md alertDialogController = appDialog.r0;
        // A view in e replaces both title and icon: neither d nor c is applied when it is set.
        if (view != null) {
            alertDialogController.n = view;
        } else {
            CharSequence charSequence = dialogParams.d;
            if (charSequence != null) {
                alertDialogController.d = charSequence;
                // The value is stored on the controller first and written into the view only when
                // the view field is non-null.
                TextView textView = alertDialogController.l;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = dialogParams.c;
            if (drawable != null) {
                alertDialogController.j = drawable;
                ImageView imageView = alertDialogController.k;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so the icon view is shown before its drawable is set.
                    imageView.setVisibility(0);
                    alertDialogController.k.setImageDrawable(drawable);
                }
            }
        }
        if (dialogParams.g != null) {
            LayoutInflater layoutInflater = dialogParams.b;
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) layoutInflater.inflate(alertDialogController.r, (ViewGroup) null);
            // Flag i picks layout s or t for items. The same flag sets choice mode 1,
            // AbsListView.CHOICE_MODE_SINGLE, below.
            int i = dialogParams.i ? alertDialogController.s : alertDialogController.t;
            ListAdapter listAdapter = dialogParams.g;
            ListAdapter itemAdapter = listAdapter != null ? listAdapter : new ld(dialogParams.a, i, android.R.id.text1, null);
            alertDialogController.o = itemAdapter;
            alertDialogController.p = dialogParams.j;
            // The click listener is attached only when h is set, and it receives both the jd and
            // the controller.
            if (dialogParams.h != null) {
                alertController$RecycleListView.setOnItemClickListener(new id_2(dialogParams, alertDialogController));
            }
            if (dialogParams.i) {
                alertController$RecycleListView.setChoiceMode(1);
            }
            alertDialogController.e = alertController$RecycleListView;
        }
        // Each built od is made cancelable, also on an outside touch, and its cancel and dismiss
        // listeners are set to null. Of the jd's listeners, only the key listener f is applied
        // here.
        appDialog.setCancelable(true);
        appDialog.setCanceledOnTouchOutside(true);
        appDialog.setOnCancelListener(null);
        appDialog.setOnDismissListener(null);
        fm5 keyListener = dialogParams.f;
        if (keyListener != null) {
            appDialog.setOnKeyListener(keyListener);
        }
        return appDialog;
    }

    /**
     * Uses size as a cursor into the ArrayList in storage. Returns true while the cursor is below
     * the list length.
     */
    public boolean hasNext() {
        return this.size < ((ArrayList) this.storage).size();
    }

    /**
     * Removes only the first match by shifting later slots left. [5, 7, 9] with size 3 and j 7
     * becomes [5, 9, 9] with size 2, the last slot left stale. If j is absent, nothing changes.
     */
    public void remove(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (j == ((long[]) this.storage)[i2]) {
                int i3 = this.size - 1;
                while (i2 < i3) {
                    long[] jArr = (long[]) this.storage;
                    jArr[i2] = jArr[i2 + 1];
                    i2++;
                }
                this.size--;
                return;
            }
        }
    }

    /**
     * Synchronized on this instance. Creates the key's list on first use, then wraps the bitmap in
     * a new i87 with its identity hash, a WeakReference, the map and the int.
     */
    public synchronized void put(yl5 cacheKey, Bitmap bitmap, Map map, int i) {
        ArrayList arrayList;
        LinkedHashMap cache = (LinkedHashMap) this.storage;
        ArrayList arrayList2 = (ArrayList) cache.get(cacheKey);
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
            cache.put(cacheKey, arrayList2);
        }
        int identityHashCode = System.identityHashCode(bitmap);
        i87 cachedBitmap = new i87(identityHashCode, new WeakReference(bitmap), map, i);
        int size = arrayList2.size();
        int i2 = 0;
        // Entries stay ordered by descending size; an entry for the same bitmap is replaced
        while (true) {
            // Example: existing d values [300, 100] and i 200. Index 0 fails 200 >= 300 and index
            // 1 passes, so the entry is inserted at 1, giving [300, 200, 100]. If i is below every
            // d, the entry is appended.
            if (i2 < size) {
                i87 cachedBitmap2 = (i87) arrayList2.get(i2);
                if (i >= cachedBitmap2.d) {
                    int i3 = cachedBitmap2.a;
                    arrayList = arrayList2;
                    // Replacement needs both the same identity hash and the same referent, because
                    // identity hashes of different objects can collide.
                    if (i3 != identityHashCode || cachedBitmap2.b.get() != bitmap) {
                        arrayList.add(i2, cachedBitmap);
                        break;
                    }
                    arrayList.set(i2, cachedBitmap);
                    break;
                }
                i2++;
            } else {
                arrayList = arrayList2;
                arrayList.add(cachedBitmap);
                break;
            }
        }
        // Counts puts since the last trim. Starting from 0, the eleventh put sees 10, runs
        // trimCache, and trimCache resets the count to 0.
        int i4 = this.size;
        this.size = i4 + 1;
        if (i4 >= 10) {
            trimCache();
        }
    }

    public AlertBuilderList(ObjectHolder objectHolder, int i) {
        // eq9.g is called on the holder before it is stored.
        eq9.g(objectHolder);
        this.storage = objectHolder;
        this.size = i;
    }

    public AlertBuilderList(TypedHolder typedHolder, int i) {
        this.storage = typedHolder;
        this.size = i;
    }

    public AlertBuilderList(int i, ItemHolder itemHolder) {
        this.size = i;
        // The single holder is wrapped in a one-element ItemHolder array.
        this.storage = new ItemHolder[]{itemHolder};
    }

    public AlertBuilderList(double[] dArr, int i) {
        double[] dArr2 = new double[dArr.length];
        double[][] dArr3 = Constants.TABLE;
        // Copies into a fresh array of dArr's length, so later writes to the caller's array do not
        // reach storage.
        System.arraycopy(dArr, 0, dArr2, 0, dArr2.length > dArr.length ? dArr.length : dArr2.length);
        this.storage = dArr2;
        this.size = i;
    }

    public AlertBuilderList(int i, Serializable serializable) {
        this.size = i;
        this.storage = serializable;
    }

    public AlertBuilderList() {
    }

    public AlertBuilderList(Context context) {
        // od.j is applied twice: first with 0 to get the value kept in size, then with that value
        // to pick the theme for the ContextThemeWrapper handed to the new jd.
        int resolveTheme = od.j(context, 0);
        this.storage = new jd(new ContextThemeWrapper(context, od.j(context, resolveTheme)));
        this.size = resolveTheme;
    }
}
