package androidx.compose.ui.contentcapture;

public final class ContentCaptureStub1 {}
