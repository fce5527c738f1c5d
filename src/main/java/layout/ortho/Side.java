package layout.ortho;

/**
 * A turn of the coordinates: none (DEFAULT) or a half turn.
 */
final class Side {
    static final Side DEFAULT = new Side(1);
    private static final Side TURNED = new Side(-1);

    final int sign;

    private Side(int sign) {
        this.sign = sign;
    }

    Side opposite() {
        return this == DEFAULT ? TURNED : DEFAULT;
    }
}
