package unnamed;

/** A success value type that ResultReporter hands on as it is. */
public class ImageValue {
    // A signed-in user's details.
    public String uid;
    public String email;
}
