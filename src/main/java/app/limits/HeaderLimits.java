/*
 * Holds two integer limits, a maximum line length and a maximum header count, fixed once
 * constructed. Instances come from the nested Builder, whose setters return the builder so calls
 * can be chained; any limit left unset stays -1.
 */
package app.limits;

public class HeaderLimits implements Cloneable {

    /**
     * Built from a fresh Builder with no setter called, so both limits are -1.
     */
    public static final HeaderLimits DEFAULT = new Builder().build();

    private final int maxLineLength;

    private final int maxHeaderCount;

    /**
     * Package-private, so code outside the package gets instances through builder() or DEFAULT.
     */
    HeaderLimits(int maxLineLength,
                           int maxHeaderCount
    ) {

        this.maxLineLength = maxLineLength;
        this.maxHeaderCount = maxHeaderCount;
    }

    /**
     * Creates builder to build {@link HeaderLimits}.
     *
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Object.clone makes a field-by-field copy of the two ints, and the narrowed return type
     * spares callers a cast.
     */
    @Override
    protected HeaderLimits clone() throws CloneNotSupportedException {
        return (HeaderLimits) super.clone();
    }

    public int getMaxHeaderCount() {
        return maxHeaderCount;
    }

    public int getMaxLineLength() {
        return maxLineLength;
    }

    @Override
    public String toString() {
        return "[maxLineLength=" + maxLineLength
                + ", maxHeaderCount=" + maxHeaderCount
                + "]";
    }

    public static class Builder {

        private int maxLineLength;

        private int maxHeaderCount;

        /**
         * Starting both fields at -1 means build() with no setters yields the same values as
         * DEFAULT.
         */
        Builder() {
            this.maxLineLength = -1;
            this.maxHeaderCount = -1;
        }

        /**
         * Values pass through unchecked, including negative ones.
         */
        public HeaderLimits build() {
            return new HeaderLimits(
                    maxLineLength,
                    maxHeaderCount);
        }

        public Builder setMaxHeaderCount(final int maxHeaderCount) {
            this.maxHeaderCount = maxHeaderCount;
            return this;
        }

        public Builder setMaxLineLength(final int maxLineLength) {
            this.maxLineLength = maxLineLength;
            return this;
        }
    }
}
