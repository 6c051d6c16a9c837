package androidx.compose.ui.graphics;

public final class GraphicsStub37 {

    public static void doNothing() {}
}
