/*
 * Copies the jar named by args[0] to args[1] entry by entry, in input order. Only .class entries
 * are rewritten: a ClassReader feeds a ClassRemapper, which passes every internal type name
 * through the anonymous Remapper into a ClassWriter.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: rewrites uCrop's classes.jar from the support library to androidx names, so that
 * uCrop runs beside appcompat. Usage: java -cp <asm-commons on the path> AndroidxRemap.java in.jar out.jar
 */
public class AndroidxRemap {
    /**
     * Keys are plain string prefixes, so a key without a trailing slash also matches nested
     * classes, e.g. "android/support/v7/widget/Toolbar$LayoutParams". Map.of has no fixed
     * iteration order, so no key may be a prefix of another.
     */
    static final Map<String, String> PREFIXES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar",
            "android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity",
            "android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar");

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> prefix : PREFIXES.entrySet()) {
                    if (name.startsWith(prefix.getKey())) {
                        // Only the matched prefix is swapped, e.g.
                        // "android/support/annotation/NonNull" becomes
                        // "androidx/annotation/NonNull".
                        return prefix.getValue() + name.substring(prefix.getKey().length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flags 0, ASM recomputes neither max stack sizes nor frames, so the
                    // values read from the input are written back.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh entry carries only the name, so size and checksum come from the bytes
                // written rather than from the input entry.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
