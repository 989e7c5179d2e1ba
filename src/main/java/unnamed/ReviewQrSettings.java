/*
 * An immutable value holding whether the review QR is enabled, its URL and its prompt, with
 * equals, hashCode and toString that all use the three fields.
 */
package unnamed;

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
     * The settings count as active only when enabled and the URL is not blank. An enabled setting
     * with a blank URL stays inactive.
     */
    public final boolean isActive() {
        return this.enabled && !StringChecks.isBlank(this.reviewUrl);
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
        // Both strings are compared by calling equals on this object's fields, so a null reviewUrl
        // or prompt here throws NullPointerException.
        return this.enabled == reviewQrSettings.enabled && this.reviewUrl.equals(reviewQrSettings.reviewUrl) && this.prompt.equals(reviewQrSettings.prompt);
    }

    @Override
    public final int hashCode() {
        // The enabled hash is multiplied by 31 before DataClassSupport.hashWithString mixes in the
        // URL; the prompt hash is added last without a multiplier.
        int hash = DataClassSupport.hashWithString(Boolean.hashCode(this.enabled) * 31, 31, this.reviewUrl);
        return this.prompt.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return BuilderHelpers.appendAndBuild(new StringBuilder("ReviewQrSettings(enabled=").append(this.enabled).append(", reviewUrl=").append(this.reviewUrl)
                .append(", prompt="), this.prompt, ")");
    }
}
