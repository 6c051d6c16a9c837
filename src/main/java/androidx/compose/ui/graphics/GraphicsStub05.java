package androidx.compose.ui.graphics;

public final class GraphicsStub05 {}
