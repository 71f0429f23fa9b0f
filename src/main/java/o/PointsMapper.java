package o;

/**
 * Stateless Function1 that casts its input to PointsInput and returns PointsHost.access$1400 of
 * it. INSTANCE is a shared instance.
 */
class PointsMapper implements Function1 {
  public static final PointsMapper INSTANCE = new PointsMapper();

  @Override
  public Object invoke(Object input) {
    return PointsHost.access$1400((PointsInput) input);
  }

  public PointsMapper() {}
}
