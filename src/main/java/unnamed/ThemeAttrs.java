/*
 * Holds one public array of twelve attribute ids in a fixed order. Its contents can be changed.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] attrIds;

    static {
        attrIds = new int[]{0x10100C4, 0x10100EB, 0x10100F1, 0x7F0401CD, 0x7F0401CE, 0x7F0401CF, 0x7F0401D0, 0x7F0401D1, 0x7F04026B, 0x7F04038D, 0x7F0403C8, 0x7F0403D9};
    }
}
