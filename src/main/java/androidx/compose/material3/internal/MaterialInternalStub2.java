package androidx.compose.material3.internal;

public final class MaterialInternalStub2 {}
