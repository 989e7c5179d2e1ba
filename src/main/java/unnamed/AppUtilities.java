package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AppUtilities {
    /**
     * Null until the first call to getShoppingBasketIcon fills it; later calls return this same
     * instance. It is public and not final, so other code can replace or clear it, and a null
     * value simply causes a rebuild.
     */
    public static nn4 iconCache;
    /**
     * Each template is assigned exactly once in the static block below and never reassigned; that
     * block shows which factory backs which template.
     */
    public static final ca2 template1;
    public static final ca2 template2;
    public static final ca2 template3;
    public static final ca2 template4;
    public static final ca2 template5;
    public static final ca2 template6;
    public static final ca2 template7;
    public static final ca2 template8;
    public static final ca2 template9;
    public static final ca2 template10;
    public static final ca2 template11;
    public static final ca2 template12;
    public static final ca2 template13;

    /**
     * Names are matched exactly as map keys. A missing name does not give an empty result; it
     * throws a GeneralSecurityException whose message ends with the requested name, so callers
     * must handle the checked exception.
     */
    public static u05 getKeyTemplate(String str) throws GeneralSecurityException {
        Map map;
        AtomicReference atomicReference = gd7.a;
        // Reading gd7.d while holding the gd7 class lock keeps this read in step with any code
        // that synchronizes on the same class when it changes the registry.
        synchronized (gd7.class) {
            map = Collections.unmodifiableMap(gd7.d);
        }
        u05 keyTemplate = (u05) map.get(str);
        if (keyTemplate != null) {
            return keyTemplate;
        }
        throw new GeneralSecurityException("cannot find key template: ".concat(str));
    }

    /**
     * The check and the build are not synchronized. If two threads call this before iconCache is
     * set, each may build its own icon and the last assignment is kept; both are built from the
     * same constant path.
     */
    public static final nn4 getShoppingBasketIcon() {
        nn4 cached = iconCache;
        if (cached != null) {
            return cached;
        }
        // Every argument here and in the path calls below is a constant, so a rebuild after
        // iconCache is cleared produces the same icon.
        mn4 imageVectorBuilder = new mn4("Filled.ShoppingBasket", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultType = y69.a;
        v38 solidColor = new v38(n62.b);
        cj7 pathBuilderStartPath = StringBuilderFactoryKt.startPath(17.21f, 9.0f, -4.38f, -6.56f);
        pathBuilderStartPath.t(-0.19f, -0.28f, -0.51f, -0.42f, -0.83f, -0.42f);
        pathBuilderStartPath.t(-0.32f, 0.0f, -0.64f, 0.14f, -0.83f, 0.43f);
        pathBuilderStartPath.B(6.79f, 9.0f);
        pathBuilderStartPath.B(2.0f, 9.0f);
        pathBuilderStartPath.t(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilderStartPath.t(0.0f, 0.09f, 0.01f, 0.18f, 0.04f, 0.27f);
        pathBuilderStartPath.C(2.54f, 9.27f);
        pathBuilderStartPath.t(0.23f, 0.84f, 1.0f, 1.46f, 1.92f, 1.46f);
        pathBuilderStartPath.y(13.0f);
        pathBuilderStartPath.t(0.92f, 0.0f, 1.69f, -0.62f, 1.93f, -1.46f);
        pathBuilderStartPath.C(2.54f, -9.27f);
        pathBuilderStartPath.B(23.0f, 10.0f);
        pathBuilderStartPath.t(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilderStartPath.y(-4.79f);
        pathBuilderStartPath.r();
        pathBuilderStartPath.D(9.0f, 9.0f);
        pathBuilderStartPath.C(3.0f, -4.4f);
        ExcelUtils.arcTo(pathBuilderStartPath, 15.0f, 9.0f, 9.0f, 9.0f);
        pathBuilderStartPath.D(12.0f, 17.0f);
        pathBuilderStartPath.t(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilderStartPath.H(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilderStartPath.H(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilderStartPath.H(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilderStartPath.r();
        // The builder's f list is passed along with solidColor; the cast assumes f holds an
        // ArrayList at runtime.
        mn4.a(imageVectorBuilder, (ArrayList) pathBuilderStartPath.f, solidColor);
        nn4 icon = imageVectorBuilder.b();
        // Storing the icon before returning means the path construction above runs once per
        // process, unless iconCache is reset or two first calls overlap.
        iconCache = icon;
        return icon;
    }

    static {
        // ParamFactory arguments 18 through 29 are each used once, and template7 alone is backed
        // by TemplateFactory(0). Every ca2 receives false and a different int constant.
        ParamFactory paramFactory = new ParamFactory(18);
        template1 = new ca2(paramFactory, false, -2125012276);
        ParamFactory paramFactory2 = new ParamFactory(25);
        template2 = new ca2(paramFactory2, false, 1764667243);
        ParamFactory paramFactory3 = new ParamFactory(26);
        template3 = new ca2(paramFactory3, false, 1359379466);
        ParamFactory paramFactory4 = new ParamFactory(27);
        template4 = new ca2(paramFactory4, false, -1202219133);
        ParamFactory paramFactory5 = new ParamFactory(28);
        template5 = new ca2(paramFactory5, false, 158251106);
        ParamFactory paramFactory6 = new ParamFactory(29);
        template6 = new ca2(paramFactory6, false, -1936834608);
        TemplateFactory templateFactory = new TemplateFactory(0);
        template7 = new ca2(templateFactory, false, -842804796);
        ParamFactory paramFactory7 = new ParamFactory(19);
        template8 = new ca2(paramFactory7, false, 517665443);
        ParamFactory paramFactory8 = new ParamFactory(20);
        template9 = new ca2(paramFactory8, false, 1878135682);
        ParamFactory paramFactory9 = new ParamFactory(21);
        template10 = new ca2(paramFactory9, false, -483390459);
        ParamFactory paramFactory10 = new ParamFactory(22);
        template11 = new ca2(paramFactory10, false, 877079780);
        ParamFactory paramFactory11 = new ParamFactory(23);
        template12 = new ca2(paramFactory11, false, -123976122);
        ParamFactory paramFactory12 = new ParamFactory(24);
        template13 = new ca2(paramFactory12, false, 1236494117);
    }

    /** Reads the Cache-Control and Pragma headers into a set of cache directives. */
    public static pm1 parseCacheControl(dg4 headers) {
        // Calling getClass on a null headers argument throws NullPointerException before any
        // parsing starts.
        headers.getClass();
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // -1 marks a numeric directive that never appeared, as do the other -1 defaults below; the
        // booleans start false for the same reason.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.d(index);
            String value = headers.h(index);
            // A repeated Cache-Control header is still parsed below; it only stops the first value
            // from being reported as the raw header.
            if (da8.k(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!da8.k(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            // Each pass reads one directive and its parameter, if it has one, and moves pos
            // forward. The loop ends once pos reaches or passes the end of the value.
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    // The directive name ends at the first '=', ',' or ';', or at the end of the
                    // value if none follows.
                    if (w98.v("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = w98.b0(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only an '=' reaches this branch: the scan above stops on '=', ',' or ';', and
                // the other two are excluded here.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    // Skip the '=' and any whitespace after it.
                    tokenEnd++;
                    byte[] emptyBytes = x39.a;
                    int valueLength = value.length();
                    while (true) {
                        if (tokenEnd >= valueLength) {
                            tokenEnd = value.length();
                            break;
                        }
                        char ch = value.charAt(tokenEnd);
                        if (ch != ' ' && ch != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        // Quoted parameter
                        tokenEnd++;
                        // The search starts after the opening quote; with no closing quote the
                        // parameter runs to the end. For max-age="60", public the parameter is 60,
                        // and pos lands on the comma after the closing quote, which the next pass
                        // reads as an empty directive that matches nothing.
                        int closingQuote = w98.D(value, '"', tokenEnd, 4);
                        if (closingQuote < 0) {
                            closingQuote = value.length();
                        }
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs up to the next ',' or ';' and leaves pos on
                        // that separator. The next pass then reads the separator as an empty
                        // directive that matches nothing.
                        int valueEnd = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= valueEnd) {
                                pos = value.length();
                                break;
                            }
                            if (w98.v(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = w98.b0(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // With no parameter, tokenEnd sits on ',' or ';' or at the end, and stepping
                    // past it starts the next directive. For no-cache, no-store the first pass
                    // stops on the comma at index 8, and the next pass starts at index 9.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                // Names match regardless of case, and unknown directives are ignored. A directive
                // that appears twice keeps the value from its last occurrence.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = x39.x(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = x39.x(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale is the only directive that passes Integer.MAX_VALUE to x39.x; the
                    // others pass -1.
                    maxStaleSeconds = x39.x(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = x39.x(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String rawHeader = canUseHeaderValue == 0 ? null : headerValue;
        return new pm1(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, rawHeader);
    }
}
