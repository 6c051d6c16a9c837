// Rewrites the classes of a library published against the old Android support library to the androidx names
// (what Gradle's Jetifier does), for the support classes SmartRefreshLayout 2.1.0, arouter-api and arouter-compiler 1.5.2 use;
// like Jetifier it also maps class names written as strings ("android.support.v4.app.Fragment").
// Usage: java -cp <asm>:<asm-commons> tools/Jetify.java classes.jar outputFolder
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Jetify {
    /**
     * Entries are tried top to bottom and the first matching prefix wins, so a single class listed
     * before its package prefix keeps its own target. For example,
     * android/support/v4/app/ActivityCompat goes to androidx/core/app, while
     * android/support/v4/app/Fragment falls through to the package entry and becomes
     * androidx/fragment/app/Fragment. Prefix matching also covers nested classes such as
     * RecyclerView$Adapter.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * args[0] is the input jar and args[1] the output folder; neither is checked, so fewer than
     * two arguments ends in ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[1]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // ClassRemapper calls this with slash-separated internal names; a name that
                // matches no prefix comes back unchanged.
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }

            @Override
            public Object mapValue(Object value) {
                // Only string constants starting with android.support. are rewritten: dots become
                // slashes for the lookup and dots again afterwards, so
                // "android.support.v4.view.ViewCompat" becomes "androidx.core.view.ViewCompat".
                if (value instanceof String && ((String) value).startsWith("android.support.")) {
                    return map(((String) value).replace('.', '/')).replace('/', '.');
                }
                return super.mapValue(value);
            }
        };
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(Paths.get(args[0])))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Only class files reach the output; resources, the manifest and all other entries
                // are dropped.
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                // Flags 0 on writer and reader copy the existing frames and max stack values, with
                // names remapped, instead of recomputing them, so no class of the hierarchy has to
                // be loaded.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(zip.readAllBytes()).accept(new ClassRemapper(writer, remapper), 0);
                // The file keeps the entry's path inside the jar, placed under the output folder;
                // a file already there is overwritten.
                Path p = out.resolve(e.getName());
                Files.createDirectories(p.getParent());
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
