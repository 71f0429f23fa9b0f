package o;

@Deprecated
public class SurfaceStub extends StubBase {
}
