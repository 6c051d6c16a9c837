/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.xiaomi.push.service;

public final class LlLLu4e28ilu4e28I {
}
