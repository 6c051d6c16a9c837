package androidx.compose.ui.graphics;

public final class GraphicsStub44 {

    public static void doNothing() {}
}
