/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.xiaomi.push.service;

public final class Iu4e28u4e28lill1_2 {
}
