package dragon.compass.android;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;

/**
 * Test shadow for DexFile, which reads the installed APK's dex files on a device and has no native part on the
 * test JVM. ARouter finds its generated route table by listing the APK's classes in the package
 * com.alibaba.android.arouter.routes; here the APK's classes are the test class path, so a "dex file" lists the
 * classes of that package found in the class path's folders (the build unpacks the libraries' classes, arouter-api's
 * own table among them, into its output folder).
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            String[] files = "file".equals(url.getProtocol()) ? new File(url.getPath()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class")) {
                    names.add((ROUTES + "/" + file.substring(0, file.length() - ".class".length())).replace('/', '.'));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
