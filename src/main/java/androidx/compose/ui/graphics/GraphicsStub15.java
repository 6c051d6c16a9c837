package androidx.compose.ui.graphics;

public final class GraphicsStub15 {

    public static void doNothing() {}
}
