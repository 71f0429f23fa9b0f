package app;

public class EdgeShape {
    public void appendEdge(float length, float center, float interpolation, PathBuilder path) {
        path.lineTo(length, 0.0f);
    }
}
