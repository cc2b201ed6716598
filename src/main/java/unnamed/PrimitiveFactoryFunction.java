package unnamed;

/** Another name for PrimitiveBuildingFunction. */
public interface PrimitiveFactoryFunction extends PrimitiveBuildingFunction {
}
