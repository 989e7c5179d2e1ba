/*
 * Draws one of two parts of a cloud sync banner, picked by kind: kind 0 draws an icon, any other
 * kind draws a title text. Both branches read the same two flags, isPaused and isTrialEnded, and
 * return m09.a.
 */
package unnamed;

public final class CloudSyncBanner implements da4
{
    /** 0 draws the status icon, any other value the title text. */
    public final int kind;
    public final boolean isPaused;
    public final boolean isTrialEnded;
    
    public CloudSyncBanner(final int kind, final boolean isPaused, final boolean isTrialEnded) {
        this.kind = kind;
        this.isPaused = isPaused;
        this.isTrialEnded = isTrialEnded;
    }
    
    @Override
    public final Object m(final Object any, final Object o) {
        switch (this.kind) {
            default: {
                final nb4 composer = (nb4) any;
                final int changed = (Integer) o;
                // composer.V gets bit 0 of changed and whether its low two bits differ from 2; for
                // example, changed = 2 passes 0 and false, and only composer.Y() runs.
                if (composer.V(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // isPaused wins over isTrialEnded: when paused, the first text is shown
                    // whatever the trial flag says.
                    cp8.b(this.isPaused ? "Sync Cloud Dijeda \u2014 Langganan Berakhir" : (this.isTrialEnded ? "Masa Coba Cloud Berakhir" : "Masa Coba Cloud Segera Berakhir"), null, 0L, 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                }
                else {
                    composer.Y();
                }
                return m09.a;
            }
            case 0: {
                final nb4 composer2 = (nb4) any;
                final int changed2 = (Integer) o;
                if (composer2.V(changed2 & 0x1, (changed2 & 0x3) != 0x2)) {
                    // If either flag is set, the icon from jka.b() is used; kka.c() is used only
                    // when both flags are false.
                    final nn4 icon = (this.isPaused || this.isTrialEnded) ? jka.b() : kka.c();
                    // The tint depends on isTrialEnded alone, so a paused banner whose trial has
                    // not ended gets the second value.
                    final long tint = rka.c(this.isTrialEnded ? 4292030255L : 4293284096L);
                    ul4.a(icon, null, u08.p(aq5.c, 32.0f), tint, composer2, 432, 0);
                }
                else {
                    composer2.Y();
                }
                return m09.a;
            }
        }
    }
}
