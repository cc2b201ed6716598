// Stand-in for kotlin.Unit, kept beside the kotlin.Result stand-in so the two come from one place.
package kotlin;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
