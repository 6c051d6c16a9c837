package androidx.compose.ui.graphics;

public final class GraphicsStub97 {

    /**
     * color is a packed ARGB int, so 0x80FF0000 is half-transparent red. Requires API level 29.
     */
    public static android.graphics.BlendModeColorFilter createBlendModeColorFilter(
            int color, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(color, blendMode);
    }
}
