package unnamed;

/** Makes a component's value from the components it can look up. */
public interface ComponentCreator {
    Object createInfo(ComponentLookup lookup);
}
