package androidx.compose.ui.graphics;

public final class GraphicsStub80 {

    /**
     * Component range is fixed to [0, 1] here, and both transfer curves are derived from fn.
     */
    public static android.graphics.ColorSpace.Rgb createRgbColorSpace(
            String name, float[] primaries, float[] whitePoint,
            android.graphics.ColorSpace.Rgb.TransferParameters fn) {
        return new android.graphics.ColorSpace.Rgb(
                name, primaries, whitePoint, fn);
    }
}
