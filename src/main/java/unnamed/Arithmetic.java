package unnamed;

public final class Arithmetic {
    private Arithmetic() {
    }

    /** The quotient rounded up, for a positive divisor. */
    public static int divideRoundingUp(int dividend, int divisor) {
        return -Math.floorDiv(-dividend, divisor);
    }
}
