package oms.mmc.web;

import java.lang.reflect.Method;

import oms.mmc.util.L;

/**
 * Calls a public method of the JS-call implementation by name (its class or a subclass may
 * define it), with the string arguments the page gave.
 */
final class JsCallDispatcher {
    private JsCallDispatcher() {
    }

    static String invoke(Object target, String method, String... args) {
        if (target == null || method == null) return "";
        try {
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) types[i] = String.class;
            Method m = target.getClass().getMethod(method, types);
            Object result = m.invoke(target, (Object[]) args);
            return result == null ? "" : String.valueOf(result);
        } catch (NoSuchMethodException e) {
            L.w("JsCall", "no such js method: " + method + "/" + args.length);
        } catch (Exception e) {
            L.e("JsCall", "js method failed: " + method, e);
        }
        return "";
    }
}
