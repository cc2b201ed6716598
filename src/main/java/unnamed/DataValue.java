package unnamed;

/** A success value type that ResultReporter hands on as it is. */
public class DataValue {
}
