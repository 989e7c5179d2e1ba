/*
 * Holds two static lookup tables: a palette of ten hex colour strings and a list of sixteen hd6
 * entries, each pairing a short name with an icon vector. The class initializer fills icons once.
 * Some vectors come from accessor calls; others are built into static holder fields only when
 * those fields are still null. paletteColorFor hashes a name onto the palette, so equal names get
 * the same colour. parseHexColor turns a string into an n62 or null, and findIcon looks up an
 * entry by name.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IconCatalog {
    /**
     * paletteColorFor indexes this list modulo its size, so adding or removing entries changes the
     * colour of existing names.
     */
    public static final List colorPalette = h62.n(new String[]{"#E0457B", "#2BA3E0", "#16A34A", "#E8852B", "#7C3AED", "#0EA5A0", "#4F46E5", "#E0574A", "#0E8C7A", "#8B5CF6"});
    /**
     * Assigned once at the end of the static initializer; findIcon scans it in list order.
     */
    public static final List icons;

    static {
        nn4 tag = lja.d();
        hd6 countAndTotal = new hd6("tag", tag);

        nn4 bag = rda.c();
        hd6 countAndTotal2 = new hd6("bag", bag);

        nn4 box = gaa.e();
        hd6 countAndTotal3 = new hd6("box", box);

        nn4 category = mia.f();
        hd6 countAndTotal4 = new hd6("category", category);

        // Icon vectors are built on first use and cached in their holder field.
        nn4 cake = sga.J;
        // The vector is built and stored only while the holder is null, so a vector already cached
        // there is reused and the path commands below are skipped.
        if (cake == null) {
            mn4 builder = new mn4("Filled.Cake", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = y69.a;
            v38 fill = new v38(n62.b);
            cj7 path = f15.f(12.0F, 6.0F);
            path.t(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.t(0.0F, -0.38F, -0.1F, -0.73F, -0.29F, -1.03F);
            path.B(12.0F, 0.0F);
            path.C(-1.71F, 2.97F);
            path.t(-0.19F, 0.3F, -0.29F, 0.65F, -0.29F, 1.03F);
            path.t(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            fo0.u(path, 16.6F, 15.99F, -1.07F, -1.07F);
            path.C(-1.08F, 1.07F);
            path.t(-1.3F, 1.3F, -3.58F, 1.31F, -4.89F, 0.0F);
            path.C(-1.07F, -1.07F);
            path.C(-1.09F, 1.07F);
            path.s(6.75F, 16.64F, 5.88F, 17.0F, 4.96F, 17.0F);
            path.t(-0.73F, 0.0F, -1.4F, -0.23F, -1.96F, -0.61F);
            path.B(3.0F, 21.0F);
            path.t(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.y(16.0F);
            path.t(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.N(-4.61F);
            path.t(-0.56F, 0.38F, -1.23F, 0.61F, -1.96F, 0.61F);
            path.t(-0.92F, 0.0F, -1.79F, -0.36F, -2.44F, -1.01F);
            path.r();
            path.D(18.0F, 9.0F);
            path.y(-5.0F);
            path.B(13.0F, 7.0F);
            path.y(-2.0F);
            path.N(2.0F);
            path.B(6.0F, 9.0F);
            path.t(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
            path.N(1.54F);
            path.t(0.0F, 1.08F, 0.88F, 1.96F, 1.96F, 1.96F);
            path.t(0.52F, 0.0F, 1.02F, -0.2F, 1.38F, -0.57F);
            path.C(2.14F, -2.13F);
            path.C(2.13F, 2.13F);
            path.t(0.74F, 0.74F, 2.03F, 0.74F, 2.77F, 0.0F);
            path.C(2.14F, -2.13F);
            path.C(2.13F, 2.13F);
            path.t(0.37F, 0.37F, 0.86F, 0.57F, 1.38F, 0.57F);
            path.t(1.08F, 0.0F, 1.96F, -0.88F, 1.96F, -1.96F);
            path.B(20.99F, 12.0F);
            path.s(21.0F, 10.34F, 19.66F, 9.0F, 18.0F, 9.0F);
            path.r();
            // The collected path commands are added to the builder with the fill, and b() returns
            // the finished vector, which is then cached in sga.J.
            mn4.a(builder, (ArrayList) path.f, fill);
            cake = builder.b();
            sga.J = cake;
        }
        hd6 countAndTotal5 = new hd6("cake", cake);

        nn4 coffee = oka.a;
        if (coffee == null) {
            mn4 builder = new mn4("Filled.Coffee", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = y69.a;
            v38 fill = new v38(n62.b);
            cj7 path = new cj7(28);
            path.D(18.5F, 3.0F);
            path.x(6.0F);
            path.s(4.9F, 3.0F, 4.0F, 3.9F, 4.0F, 5.0F);
            path.N(5.71F);
            path.t(0.0F, 3.83F, 2.95F, 7.18F, 6.78F, 7.29F);
            path.t(3.96F, 0.12F, 7.22F, -3.06F, 7.22F, -7.0F);
            path.N(-1.0F);
            path.y(0.5F);
            path.t(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
            path.G(20.43F, 3.0F, 18.5F, 3.0F);
            path.r();
            path.D(16.0F, 5.0F);
            path.N(3.0F);
            path.x(6.0F);
            path.M(5.0F);
            path.x(16.0F);
            path.r();
            path.D(18.5F, 8.0F);
            path.x(18.0F);
            path.M(5.0F);
            path.y(0.5F);
            path.s(19.33F, 5.0F, 20.0F, 5.67F, 20.0F, 6.5F);
            path.G(19.33F, 8.0F, 18.5F, 8.0F);
            path.r();
            path.D(4.0F, 19.0F);
            path.y(16.0F);
            path.N(2.0F);
            path.x(4.0F);
            path.M(19.0F);
            path.r();
            mn4.a(builder, (ArrayList) path.f, fill);
            // Coffee follows the cake pattern: build once, then store in oka.a so later reads skip
            // construction.
            coffee = builder.b();
            oka.a = coffee;
        }
        hd6 countAndTotal6 = new hd6("coffee", coffee);

        nn4 waterDrop = wo9.d;
        if (waterDrop == null) {
            mn4 builder = new mn4("Filled.WaterDrop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = y69.a;
            v38 fill = new v38(n62.b);
            cj7 path = f15.f(12.0F, 2.0F);
            path.t(-5.33F, 4.55F, -8.0F, 8.48F, -8.0F, 11.8F);
            path.t(0.0F, 4.98F, 3.8F, 8.2F, 8.0F, 8.2F);
            path.H(8.0F, -3.22F, 8.0F, -8.2F);
            path.s(20.0F, 10.48F, 17.33F, 6.55F, 12.0F, 2.0F);
            path.r();
            path.D(7.83F, 14.0F);
            path.t(0.37F, 0.0F, 0.67F, 0.26F, 0.74F, 0.62F);
            path.t(0.41F, 2.22F, 2.28F, 2.98F, 3.64F, 2.87F);
            path.t(0.43F, -0.02F, 0.79F, 0.32F, 0.79F, 0.75F);
            path.t(0.0F, 0.4F, -0.32F, 0.73F, -0.72F, 0.75F);
            path.t(-2.13F, 0.13F, -4.62F, -1.09F, -5.19F, -4.12F);
            path.s(7.01F, 14.42F, 7.37F, 14.0F, 7.83F, 14.0F);
            path.r();
            mn4.a(builder, (ArrayList) path.f, fill);
            waterDrop = builder.b();
            wo9.d = waterDrop;
        }
        // Registered under "drop" even though the vector is named Filled.WaterDrop, so findIcon
        // must be called with "drop".
        hd6 countAndTotal7 = new hd6("drop", waterDrop);

        nn4 bolt = x9a.e;
        if (bolt == null) {
            mn4 builder = new mn4("Filled.Bolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = y69.a;
            v38 fill = new v38(n62.b);
            cj7 path = new cj7(28);
            path.D(11.0F, 21.0F);
            path.y(-1.0F);
            path.C(1.0F, -7.0F);
            path.x(7.5F);
            path.t(-0.58F, 0.0F, -0.57F, -0.32F, -0.38F, -0.66F);
            path.t(0.19F, -0.34F, 0.05F, -0.08F, 0.07F, -0.12F);
            path.s(8.48F, 10.94F, 10.42F, 7.54F, 13.0F, 3.0F);
            path.y(1.0F);
            path.C(-1.0F, 7.0F);
            path.y(3.5F);
            path.t(0.49F, 0.0F, 0.56F, 0.33F, 0.47F, 0.51F);
            path.C(-0.07F, 0.15F);
            path.s(12.96F, 17.55F, 11.0F, 21.0F, 11.0F, 21.0F);
            path.r();
            mn4.a(builder, (ArrayList) path.f, fill);
            bolt = builder.b();
            // Cached the same way as the other lazily built vectors, here in x9a.e.
            x9a.e = bolt;
        }
        hd6 countAndTotal8 = new hd6("bolt", bolt);

        nn4 wifi = fp9.i();
        hd6 countAndTotal9 = new hd6("wifi", wifi);

        nn4 truck = mja.d();
        hd6 countAndTotal10 = new hd6("truck", truck);

        nn4 gift = pha.b();
        hd6 countAndTotal11 = new hd6("gift", gift);

        nn4 home = e7a.e();
        hd6 countAndTotal12 = new hd6("home", home);

        nn4 people = e5a.b();
        hd6 countAndTotal13 = new hd6("people", people);

        nn4 wrench = waa.f();
        hd6 countAndTotal14 = new hd6("wrench", wrench);

        nn4 doc = jo9.b();
        hd6 countAndTotal15 = new hd6("doc", doc);

        nn4 call = zga.l;
        if (call == null) {
            mn4 builder = new mn4("Filled.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = y69.a;
            v38 fill = new v38(n62.b);
            cj7 path = f15.f(20.01F, 15.38F);
            path.t(-1.23F, 0.0F, -2.42F, -0.2F, -3.53F, -0.56F);
            path.t(-0.35F, -0.12F, -0.74F, -0.03F, -1.01F, 0.24F);
            path.C(-1.57F, 1.97F);
            path.t(-2.83F, -1.35F, -5.48F, -3.9F, -6.89F, -6.83F);
            path.C(1.95F, -1.66F);
            path.t(0.27F, -0.28F, 0.35F, -0.67F, 0.24F, -1.02F);
            path.t(-0.37F, -1.11F, -0.56F, -2.3F, -0.56F, -3.53F);
            path.t(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
            path.x(4.19F);
            path.s(3.65F, 3.0F, 3.0F, 3.24F, 3.0F, 3.99F);
            path.s(3.0F, 13.28F, 10.73F, 21.0F, 20.01F, 21.0F);
            path.t(0.71F, 0.0F, 0.99F, -0.63F, 0.99F, -1.18F);
            path.N(-3.45F);
            path.t(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
            path.r();
            mn4.a(builder, (ArrayList) path.f, fill);
            call = builder.b();
            zga.l = call;
        }
        // Registered under "phone" although the vector is named Filled.Call.
        hd6 countAndTotal16 = new hd6("phone", call);

        // Sixteen entries; findIcon checks them in this order.
        icons = h62.n(new hd6[]{countAndTotal, countAndTotal2, countAndTotal3, countAndTotal4, countAndTotal5, countAndTotal6, countAndTotal7, countAndTotal8, countAndTotal9, countAndTotal10, countAndTotal11, countAndTotal12, countAndTotal13, countAndTotal14, countAndTotal15, countAndTotal16});
    }

    public static final long paletteColorFor(String name) {
        // A null name fails here with NullPointerException.
        int hashCode = name.hashCode();
        // Math.abs(Integer.MIN_VALUE) overflows and stays negative, which would give a negative
        // index, so that one value maps to index 0.
        if (hashCode == Integer.MIN_VALUE) {
            hashCode = 0;
        } else if (hashCode < 0) {
            hashCode = Math.abs(hashCode);
        }
        // Example: a hash of -13 becomes 13, and 13 % 10 = 3 picks the fourth palette entry.
        n62 hexColor = parseHexColor((String) colorPalette.get(hashCode % colorPalette.size()));
        if (hexColor != null) {
            // Returns the field a of the parsed colour.
            return hexColor.a;
        }
        // Fallback colour when the palette entry cannot be parsed.
        return rka.c(4284513675L);
    }

    public static final n62 parseHexColor(String str) {
        if (str == null) {
            return null;
        }
        try {
            // Color.parseColor throws IllegalArgumentException on strings it cannot parse; that
            // case and any other exception here give null.
            return new n62(rka.b(Color.parseColor(str)));
        } catch (Exception e) {
            return null;
        }
    }

    public static final nn4 findIcon(String name) {
        Object next;
        // Linear scan of the sixteen entries; the cost grows with the list size.
        Iterator it = icons.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The scan stops at the first entry whose c field matches name under dt4.h, so a later
            // entry with the same name is never reached.
            if (dt4.h(((hd6) next).c, name)) {
                break;
            }
        }
        hd6 countAndTotal = (hd6) next;
        if (countAndTotal != null) {
            // Returns the matching entry's f field as the icon vector; null means no entry
            // matched.
            return (nn4) countAndTotal.f;
        }
        return null;
    }
}
