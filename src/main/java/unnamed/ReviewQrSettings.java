package unnamed;

/**
 * This is a value holder; equality and hashing cover all three fields.
 */
public final class ReviewQrSettings {
    public final boolean enabled;
    public final String reviewUrl;
    public final String prompt;

    public ReviewQrSettings(boolean enabled, String reviewUrl, String prompt) {
        this.enabled = enabled;
        this.reviewUrl = reviewUrl;
        this.prompt = prompt;
    }

    /**
     * The settings count as active only when enabled and w98.G is false for the URL. An enabled
     * setting whose URL fails that check stays inactive.
     */
    public final boolean isActive() {
        return this.enabled && !w98.G(this.reviewUrl);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReviewQrSettings)) {
            return false;
        }
        ReviewQrSettings reviewQrSettings = (ReviewQrSettings) object;
        // reviewUrl and prompt must be non-null, since equals and hashCode call methods on them.
        return this.enabled == reviewQrSettings.enabled && this.reviewUrl.equals(reviewQrSettings.reviewUrl) && this.prompt.equals(reviewQrSettings.prompt);
    }

    @Override
    public final int hashCode() {
        int hash = hf8.h(Boolean.hashCode(this.enabled) * 31, 31, this.reviewUrl);
        return this.prompt.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return ko1.l(new StringBuilder("ReviewQrSettings(enabled=").append(this.enabled).append(", reviewUrl=").append(this.reviewUrl)
                .append(", prompt="), this.prompt, ")");
    }
}
