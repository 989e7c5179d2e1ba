/*
 * Gathers composable slot lambdas created once at class load, a date formatter that caches ICU
 * DateFormat instances by skeleton and locale in a map the caller supplies, a vector icon that is
 * built once and then cached, and a helper that animates a value inside a replace group.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class DateAndIconUtils {
    public static Scope layersIcon;
    public static final ComposableLambda headerContent;
    public static final ComposableLambda bodyContent;
    public static final ComposableLambda footerContent;
    public static final ComposableLambda trailingContent;
    public static final ComposableLambda leadingContent;

    static {
        SlotContent composable = new SlotContent(10);
        headerContent = new ComposableLambda(composable, false, -38375912);
        SlotContent composable2 = new SlotContent(11);
        bodyContent = new ComposableLambda(composable2, false, 273069752);
        SlotContent composable3 = new SlotContent(12);
        footerContent = new ComposableLambda(composable3, false, 1678137152);
        ItemContent composable4 = new ItemContent(19);
        trailingContent = new ComposableLambda(composable4, false, 224326649);
        SlotContent composable5 = new SlotContent(13);
        leadingContent = new ComposableLambda(composable5, false, 921082550);
    }

    public static final String formatSkeleton(long j, String str, Locale locale, LinkedHashMap linkedHashMap) {
        // The key is built from "S:", the skeleton and the locale's language tag, so one map can
        // hold formatters for many skeleton and locale pairs.
        String key = Checks.builderOf("S:", str).append(locale.toLanguageTag()).toString();
        Object cached = linkedHashMap.get(key);
        // A missing key creates and stores a formatter and later calls with the same key reuse it;
        // this method never removes entries, so the map grows by one per new key.
        if (cached == null) {
            DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton(str, locale);
            // Standalone capitalization is set and the zone is GMT, so the millisecond value is
            // shown in UTC rather than in the device's zone.
            instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            instanceForSkeleton.setTimeZone(TimeZone.GMT_ZONE);
            linkedHashMap.put(key, instanceForSkeleton);
            cached = instanceForSkeleton;
        }
        return ((DateFormat) cached).format(new Date(j));
    }

    public static final Scope buildLayersIcon() {
        // The first call builds the icon and stores it in layersIcon; every later call returns
        // that stored instance.
        Scope icon = layersIcon;
        if (icon != null) {
            return icon;
        }
        IconBuilder builder = new IconBuilder("Filled.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.FILL_TYPE;
        SolidFill fill = new SolidFill(Sizes.DEFAULT_FILL);
        // The first subpath is closed explicitly, and the second starts with moveTo at (12, 16)
        // and is completed by Helpers.finishPath; both use the same solid fill.
        PathBuilder path = Helpers.beginPath(11.99f, 18.54f, -7.37f, -5.73f);
        path.lineTo(3.0f, 14.07f);
        path.relativeLineTo(9.0f, 7.0f);
        path.relativeLineTo(9.0f, -7.0f);
        path.relativeLineTo(-1.63f, -1.27f);
        path.relativeLineTo(-7.38f, 5.74f);
        path.close();
        path.moveTo(12.0f, 16.0f);
        path.relativeLineTo(7.36f, -5.73f);
        path.lineTo(21.0f, 9.0f);
        path.relativeLineTo(-9.0f, -7.0f);
        path.relativeLineTo(-9.0f, 7.0f);
        Helpers.finishPath(path, 1.63f, 1.27f, 12.0f, 16.0f);
        IconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
        Scope built = builder.build();
        layersIcon = built;
        return built;
    }

    public static final AnimatedValue renderContent(Object obj, Composer composer) {
        // startReplaceGroup and endReplaceGroup must enclose the remember and animateValue calls
        // so that they sit in their own group in the composer.
        composer.startReplaceGroup(236159766);
        TextStyle2 converter = TextStyle2.VALUE_CONVERTER;
        AnimatedValue value = Navigation.animateValue(obj, Specs.remember(TransferDefaults.DefaultShape, composer), converter, AnimationLabels.DEFAULT, composer);
        composer.endReplaceGroup(false);
        return value;
    }
}
