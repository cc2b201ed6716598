package unnamed;

/** A result that is already known when it is launched. */
public final class ResultEnvelope {
    public final Object value;

    public ResultEnvelope(Object value) {
        this.value = value;
    }
}
