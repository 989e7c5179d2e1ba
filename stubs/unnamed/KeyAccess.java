package unnamed;

/** Stand-in: Compose's Updater.set and the key-hash update, as DetailContent calls them (ParamSetter's). */
public final class KeyAccess {
    private KeyAccess() {
    }

    public static void set(KeyHolder key, Composer composer, Object value) {
        ParamSetter.set((ParamKey) key, composer, value);
    }

    public static void apply(Composer composer, CompositeKeySetter key) {
        ParamSetter.apply(composer, (ParamKey) key);
    }
}
